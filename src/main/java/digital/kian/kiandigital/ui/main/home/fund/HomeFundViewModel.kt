/*
 * Loads the signed-in user's fund holdings, publishes them to the screen through LiveData, and
 * routes any pending fund deep link once the list is known. loadHomeFunds resets all list state,
 * then either calls the list use case or goes straight to onFundsLoaded with an empty list; both
 * paths end in handleDeepLink. fetchConfig separately updates a deep-link flag from remote config.
 * Navigation and dialogs are queued through activityActions and dialogActions, so they run once a
 * host is attached. homeFundModelList is the shared mutable copy that updateHomeFund patches in
 * place and republishes.
 */
package digital.kian.kiandigital.ui.main.home.fund

import features.DisabledFeature
import ab.RemoteConfigUseCase
import deeplink.DeepLinkHelper
import al.DeepLinkType
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundSwitch
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.home.fund.HomeFund
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import eh.Navigator
import hb.GetHomeFundItemUseCase
import hb.GetHomeFundListUseCase
import repository.TokenRepository
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import zh.FundItem

/**
 * Keeps two parallel views of the same holdings: raw FundListItem rows in fundListLiveData and
 * mapped HomeFundModel entries in homeFundModelList and homeFundModelsLiveData.
 */
class HomeFundViewModel(
    private val getHomeFundItem: GetHomeFundItemUseCase,
    private val getHomeFundListUseCase: GetHomeFundListUseCase,
    private val navigator: Navigator,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val mainTokenRepository: TokenRepository,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val deepLinkHelper: DeepLinkHelper,
    private val res: ResourceProvider
) : BaseViewModel() {

    companion object {
        /**
         * Passed to navigator.openFundOrder as the request code for the order screen.
         */
        private const val REQUEST_CODE_MODIFY = 757
    }

    /**
     * Read by updateHomeFund, so calling that before loadHomeFunds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeFundModelList: List<HomeFundModel>

    val showLoadingSignal = SingleLiveEvent<Boolean>()
    val isDataVisible = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)
    val title = MutableLiveData(res.getString(R.string.personal_assets))
    val homeFundModelsLiveData = MutableLiveData<List<HomeFundModel>>()
    val isLoading = SingleLiveEvent(false)
    val isEmpty = SingleLiveEvent(true)
    val isFeatureEnabled = SingleLiveEvent(true)
    val hasError = SingleLiveEvent(false)
    private val errorMessage = MutableLiveData<String>()
    val fundListLiveData = MutableLiveData<ArrayList<FundListItem>>()
    private val isDeepLinkReady = SingleLiveEvent(true)
    val refreshSignal = SingleLiveEvent<Boolean>()

    /**
     * Loading is cleared first so the spinner stops on both success and failure.
     */
    private fun onHomeFundListResponse(response: APIResponse<HomeFund>) {
        isLoading.setValue(false)

        when (response) {
            is SuccessResponse -> {
                // Assumes the use case delivers an ArrayList; any other List implementation fails
                // this cast with ClassCastException.
                val assets = response.value.assets as ArrayList<FundListItem>
                // Ascending and stable, so priorities 3, 1, 2 become 1, 2, 3 and equal priorities
                // keep their server order.
                val sortedAssets = assets.sortedBy { it.relationPriority }
                onFundsLoaded(ArrayList(sortedAssets))
            }
            is ErrorResponse -> {
                hasError.setValue(true)
                // Connection, timeout and empty-body failures show one generic string resource,
                // while other errors show the server's own message.
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.EMPTY_RESPONSE ->
                        errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                    else ->
                        errorMessage.setValue(response.error.message)
                }
            }
        }
    }

    /**
     * A config error is ignored, so isDeepLinkReady keeps its previous value.
     */
    private fun onConfigResponse(response: APIResponse<ConfigModel>) {
        when (response) {
            is SuccessResponse -> {
                applyDisabledFeatures(response.value as ConfigModel)
            }
            is ErrorResponse -> { /* nothing to do */ }
        }
    }

    /**
     * Every call starts from a cleared, empty state, so a failed request leaves an empty list
     * rather than stale data.
     */
    fun loadHomeFunds() {
        hasError.setValue(false)
        // postValue is applied later on the main thread, so fundListLiveData.value may still hold
        // old data right after this call.
        fundListLiveData.postValue(ArrayList())
        isEmpty.setValue(true)
        homeFundModelList = emptyList()

        if (tokenRepository.isLoggedIn()) {
            isLoading.setValue(true)
            getHomeFundListUseCase.execute(
                disposables,
                ::onHomeFundListResponse,
                ::onTokenExpired
            )
        } else {
            // Logged-out users go through the same path with no funds, which also clears any
            // pending deep link.
            onFundsLoaded(ArrayList())
        }
    }

    /**
     * Publishes both representations and then resolves the deep link against the freshly loaded
     * items.
     */
    private fun onFundsLoaded(fundListItems: ArrayList<FundListItem>) {
        fundListLiveData.postValue(fundListItems)
        isEmpty.setValue(fundListItems.isEmpty())

        val fundModels = fundListItems.toFundModels()
        homeFundModelList = fundModels
        homeFundModelsLiveData.setValue(homeFundModelList)

        handleDeepLink(fundListItems)
    }

    /**
     * Copies only the code, name, owner and levantId; the remaining fields are filled in later
     * through updateHomeFund.
     */
    private fun ArrayList<FundListItem>.toFundModels(): List<HomeFundModel> {
        return map { item ->
            HomeFundModel(
                dsCode = item.dsCode,
                dsName = item.fundName,
                ownerName = item.partyName,
                levantId = item.levantId
            )
        }
    }

    /**
     * The caller receives the result directly; nothing in this ViewModel is updated by this
     * request.
     */
    fun loadFundAccountDetail(
        onResponse: (APIResponse<HomeFundModel>) -> Unit,
        dsCode: String,
        fundName: String?
    ) {
        getHomeFundItem.build(dsCode, fundName).execute(
            disposables,
            onResponse,
            ::onTokenExpired
        )
    }

    /**
     * Does nothing when the config, its values or the disabled list is null; otherwise the flag
     * becomes true only when ROR is in the list.
     */
    private fun applyDisabledFeatures(configModel: ConfigModel?) {
        configModel?.values?.disabledFeatures?.let { disabledFeatures ->
            isDeepLinkReady.setValue(disabledFeatures.contains(DisabledFeature.ROR))
        }
    }

    /**
     * An empty list or a disabled feature drops the pending link, but the open request below is
     * still sent.
     */
    private fun handleDeepLink(fundItems: ArrayList<FundListItem>?) {
        // isFeatureEnabled starts as true; the !! throws if its value has been set to null.
        if (fundItems.isNullOrEmpty() || !isFeatureEnabled.value!!) {
            deepLinkHelper.lastLink = null
        } else {
            val pathSegments = deepLinkHelper.lastLink?.pathSegments

            if (!pathSegments.isNullOrEmpty()) {
                // Matches the first path segment against each DeepLinkType value, ignoring case.
                val type = DeepLinkType.values()
                    .find { it.value.equals(deepLinkHelper.lastLink!!.pathSegments[0], true) }

                if (type == DeepLinkType.FUNDS) {
                    // The fund code is the third path segment; with fewer than three segments it
                    // is null and the link is left as is.
                    val fundCode = deepLinkHelper.lastLink!!.pathSegments.getOrNull(2)

                    // A linked fund the user doesn't hold is opened by its dsCode instead
                    if (fundCode != null && fundItems.none { it.dsCode == fundCode }) {
                        deepLinkHelper.lastLink = Uri.parse(
                            "https://app.example/services/open/fund?dsCode=$fundCode"
                        )
                    }
                }
            }
        }

        // Sent through dialogActions, so the helper receives the possibly rewritten lastLink
        // together with the current items.
        dialogActions.send {
            deepLinkHelper.openFundDeepLink(it.requireContext(), fundItems)
        }
    }

    /**
     * Only deep-link selections navigate; a false flag returns without doing anything.
     */
    fun onFundItemSelected(item: FundItem.Fund, isDeepLink: Boolean) {
        if (!isDeepLink) return

        // NonETF funds open the non-ETF detail screen; every other type, including null, opens the
        // ETF one.
        if (item.fundType == FundType.NonETF) {
            activityActions.send {
                navigator.openNonEtfFundDetail(
                    it,
                    item.dsCode!!,
                    item.fundName!!,
                    item.partyName,
                    item.levantId
                )
            }
        } else {
            activityActions.send {
                navigator.openEtfFundDetail(
                    it,
                    item.dsCode!!,
                    item.fundName!!,
                    item.partyName,
                    item.levantId
                )
            }
        }
    }

    /**
     * dsCode and fundName must be non-null, or the queued action throws when it runs.
     */
    fun onFundActionClick(item: FundItem.Fund) {
        dialogActions.send {
            navigator.openFundOrder(
                it,
                REQUEST_CODE_MODIFY,
                item.dsCode!!,
                item.fundName!!,
                item.partyName
            )
        }
    }

    fun fetchConfig() {
        remoteConfigUseCase.execute(
            disposables,
            ::onConfigResponse,
            ::onTokenExpired
        )
    }

    /**
     * A null or unrecognised type formats the title with an empty string in place of the type
     * label.
     */
    fun getPendingBuyTitle(fundType: FundType?): String {
        return when (fundType) {
            FundType.ETF -> res.formatString(
                R.string.home_fund_pending_title_,
                res.getString(R.string.fund_etf_pending_buy_title)
            )
            FundType.NonETF -> res.formatString(
                R.string.home_fund_pending_title_,
                res.getString(R.string.fund_non_etf_pending_buy_title)
            )
            else -> res.formatString(R.string.home_fund_pending_title_, "")
        }
    }

    fun getPendingSellTitle(fundType: FundType?): String {
        return when (fundType) {
            FundType.ETF -> res.formatString(
                R.string.home_fund_pending_title_,
                res.getString(R.string.fund_etf_pending_sell_title)
            )
            FundType.NonETF -> res.formatString(
                R.string.home_fund_pending_title_,
                res.getString(R.string.fund_non_etf_pending_sell_title)
            )
            else -> res.formatString(R.string.home_fund_pending_title_, "")
        }
    }

    /**
     * Matches on dsCode and overwrites the display fields of the existing entry; if no entry
     * matches, the unchanged list is still republished.
     */
    fun updateHomeFund(homeFundModel: HomeFundModel) {
        val existingFund = homeFundModelList.find { it.dsCode == homeFundModel.dsCode }
        existingFund?.ROI = homeFundModel.ROI
        existingFund?.iconUrl = homeFundModel.iconUrl
        existingFund?.sort = homeFundModel.sort
        existingFund?.state = homeFundModel.state
        existingFund?.totalShares = homeFundModel.totalShares
        existingFund?.totalValue = homeFundModel.totalValue
        existingFund?.type = homeFundModel.type
        existingFund?.collectDate = homeFundModel.collectDate
        existingFund?.color = homeFundModel.color

        // The same list instance is set again, so observers are notified even though the reference
        // did not change.
        homeFundModelsLiveData.setValue(homeFundModelList)
    }

    /**
     * Uses the last applied fund list; does nothing if no list has been published yet.
     */
    fun retryDeepLink() {
        fundListLiveData.value?.let { handleDeepLink(it) }
    }

    /**
     * MAIN expects a non-empty list, because its header takes the party name and priority from the
     * first item.
     */
    fun buildFundItems(
        fundList: List<FundListItem>,
        fundSwitch: FundSwitch
    ): List<FundItem> {
        return mutableListOf<FundItem>().apply {
            when (fundSwitch) {
                FundSwitch.MAIN -> {
                    add(
                        FundItem.Header(
                            fundList[0].partyName,
                            fundList[0].relationPriority
                        )
                    )
                    addAll(fundList.map { FundItem.Fund.fromFundListItem(it) })
                }
                // Legal lists get no header; any other switch value returns an empty list.
                FundSwitch.LEGAL -> {
                    addAll(fundList.map { FundItem.Fund.fromFundListItem(it) })
                }
                else -> {}
            }
        }.toList()
    }

    fun toFundItem(homeFundModel: HomeFundModel): FundItem {
        return FundItem.Fund.fromHomeFundModel(homeFundModel)
    }

    /**
     * Only emits the signal; the observer is expected to do the actual reload.
     */
    fun refresh() {
        refreshSignal.setValue(true)
    }

    fun openFundList() {
        activityActions.send {
            navigator.openFundList(it)
        }
    }

    /**
     * Reports loading through its own single-shot event instead of isLoading.
     */
    override fun showLoading() {
        showLoadingSignal.setValue(true)
    }

    fun openAccountTerms() {
        activityActions.send {
            navigator.openAccountTerms(it)
        }
    }
}
