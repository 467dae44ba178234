/*
 * Loads the offered funds through the use case and publishes them as raw fund information and as a
 * WatchList. It also exposes the user's own fund accounts, which the host must set first.
 * loadFunds sets loading and clears the error flag. The use case then calls back onGetListOfFunds
 * or onTokenExpired. onGetListOfFunds clears loading and either publishes the data or decides
 * whether an error is shown. Fund and index selections are relayed as events, and navigation
 * requests are posted to the activity.
 */
package digital.kian.kiandigital.ui.fund.picker

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import eb.GetListOfFundsUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import pc.FundNavigator
import fundnavigation.FundViewState
import main.app.core.data.model.watchlist.WatchList

class FundPickerViewModel(
    private val getListOfFundsUseCase: GetListOfFundsUseCase,
    private val res: ResourceProvider,
    private val navigator: FundNavigator,
    private val viewState:FundViewState
) : BaseViewModel() {

    /**
     * setHomeFundAccounts must run before loadFundAccounts, otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var fundList: List<HomeFundModel>

    val fundInformation = MutableLiveData<FundInformationListResponse>()
    val loading = MutableLiveData<Boolean>()


    val hasError = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    val selectedIndex = SingleLiveEvent<Int>()

    val selectedFund =
        SingleLiveEvent<FundInformationListResponse.FundInformationListResponseItem>()


    private fun onGetListOfFunds(response: APIResponse<FundInformationListResponse>) {
        loading.value = false

        when (response) {
            is SuccessResponse -> {
                fundInformation.value = response.value
                watchList.value = WatchList(response.value)
            }
            is ErrorResponse -> {
                // Only timeout, no-connection, empty-response and internal-server errors set the
                // message and raise hasError. Any other status leaves hasError false and keeps the
                // previous message.
                hasError.value = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.value =
                            res.getString(R.string.prompt_error_getting_date)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }


    fun loadFunds() {
        loading.value = true
        hasError.value = false

        // Results arrive in onGetListOfFunds, and an expired token is routed to onTokenExpired
        // instead.
        getListOfFundsUseCase.execute(
            disposables,
            ::onGetListOfFunds,
            ::onTokenExpired
        )
    }

    /** The user's funds (fundList) and the funds offered, as FundPickerActivity lists them. */
    val fundAccounts = MutableLiveData<List<HomeFundModel>>()
    val watchList = MutableLiveData<WatchList>()

    fun setHomeFundAccounts(accounts: List<HomeFundModel>) {
        fundList = accounts
    }

    fun loadFundAccounts() {
        fundAccounts.value = fundList
    }

    /**
     * The watch list is built from the same fund response, so this just reloads the funds.
     */
    fun loadWatchList() = loadFunds()

    fun selectFund(fundOverview: FundInformationListResponse.FundInformationListResponseItem) {
        selectedFund.value = fundOverview
    }


    fun selectIndex(index: Int){
        // postValue lets this be called off the main thread, and delivery happens on a later
        // main-thread pass.
        selectedIndex.postValue(index)
    }


    fun openFund(dsCode: String?) {
        // A null code does nothing.
        dsCode?.let { activityActions.post { activity -> navigator.openFundOverview(activity, it) } }
    }

    fun showFundPicker(){
        activityActions.post { activity -> navigator.openFundPicker(activity) }
    }

}
