/*
 * Backs the investment-return overview screen. It builds four report cards through the navigator,
 * publishes fixed asset filter names, and loads the fund list to find the party name for the
 * current levant id. fetchHomeFunds hands results to onHomeFundListResponse, which turns failures
 * into errorMessage text and successes into partyNames. showHeader wires the header's back action
 * to onBackClicked, and onCreate sets header visibility from the OTP token state. initLevantId
 * must run before levantId is read, because the field is lateinit.
 */
package digital.kian.kiandigital.ui.investreturn

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.HomeFund
import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import hb.GetHomeFundListUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import vf.Navigator
import vf.ReturnCard
import vf.ViewState

class InvestReturnOverviewViewModel(private val viewState: ViewState, val navigator: Navigator,private val getHomeFundListUseCase: GetHomeFundListUseCase,private val res: ResourceProvider) : BaseViewModel() {

    /**
     * Filled only by loadCards, in this order: owner details, TWRR, pure chart, pie chart.
     */
    val items: ArrayList<ReturnCard> = ArrayList()
    val otherItems = ArrayList<OtherItem>()
    val selectedItem = MutableLiveData<OtherItem>()
    val assetTypes = MutableLiveData<ArrayList<String>>()
    val assetFilters = MutableLiveData<ArrayList<String>>()
    lateinit var levantId:String
    val partyNames = MutableLiveData<String>()

    val timestamps = MutableLiveData<Long>()
    val amounts = MutableLiveData<Long>()
    val loading = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    val headerVisible = SingleLiveEvent(false)


    /**
     * Passes expandedTitle and the overview icon to the shared view state, with onBackClicked as
     * the header handler.
     */
    fun showHeader(expandedTitle: String) {
        viewState.setupHeader(
            title = expandedTitle,
            icon = R.drawable.portfolio_overview_header,
            handler = ::onBackClicked
        )
    }

    /**
     * The same list instance is posted to both assetTypes and assetFilters, so a change made
     * through one is seen through the other.
     */
    fun loadFilterTypes() {
        val filters = ArrayList<String>()
        filters.add("GOLD")
        filters.add("INCOME")
        filters.add("AVA")
        filters.add("AHANG")
        assetTypes.postValue(filters)
        assetFilters.postValue(filters)
    }

    fun initLevantId() {
        levantId = tokenRepository.getLevantId()
    }

    fun loadCards() {
        // Clearing first keeps repeated calls from stacking duplicate cards.
        items.clear()
        activityActions.withActivity {
            items.add(navigator.addOwnerDetailsCard(it,R.id.investment_return_owner_details))
            items.add(navigator.addTwrrCard(it,R.id.investment_return_twrr))
            items.add(navigator.addPureChartCard(it,R.id.investment_return_pure_chart))
            items.add(navigator.addPieChartCard(it, R.id.investment_return_pi_chart))
        }
    }


    private class FundRelationPriorityComparator : Comparator<FundListItem> {
        override fun compare(o1: FundListItem, o2: FundListItem): Int {
            // compareValues sorts in ascending order and puts a null priority ahead of any
            // non-null one.
            return compareValues(o1.relationPriority, o2.relationPriority)
        }
    }

    private fun onHomeFundListResponse(response: APIResponse<HomeFund>) {
        when (response) {
            is ErrorResponse -> {
                loading.setValue(false)
                // Connectivity-type failures get a generic prompt instead of the server message
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION, ErrorStatus.TIMEOUT, ErrorStatus.EMPTY_RESPONSE -> {
                        errorMessage.setValue( res.getString(R.string.prompt_error_getting_date))
                    }
                    else -> {
                        errorMessage.setValue(response.error.message)
                    }
                }
            }
            is SuccessResponse<HomeFund> -> {
                loading.setValue(false)
                (response.value.assets as ArrayList<FundListItem>).apply {
                    // sortedWith returns a sorted copy. Every item whose levantId matches the
                    // token's is posted, and postValue keeps only the latest pending value, so
                    // observers usually see the last match, which has the highest priority.
                    this.sortedWith(FundRelationPriorityComparator()).forEach { item ->
                        if (item.levantId == tokenRepository.getLevantId())
                            partyNames.postValue(item.partyName)
                    }
                }
            }
        }

    }

    fun fetchHomeFunds() {
        loading.setValue(false)
        // Success and ErrorResponse results both go to onHomeFundListResponse, and the trailing
        // lambda shows the message of a thrown error.
        getHomeFundListUseCase.execute(disposables,
            ::onHomeFundListResponse, ::onTokenExpired) {
            errorMessage.setValue(it.message)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The header is visible only while the OTP token is active.
        headerVisible.setValue(otpTokenRepository.isActive())

    }


    fun onBackClicked () {
        activityActions.withActivity {
            it.finish()
        }
    }


}
