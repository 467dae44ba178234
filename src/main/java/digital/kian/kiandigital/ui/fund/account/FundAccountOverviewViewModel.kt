/*
 * Backs a fund account overview screen for the fund keyed by dsCode: it loads the user's fund
 * list, decides whether buy and sell may proceed, and shows a per-fund inline message. Every
 * screen change is posted through activityActions to the FundNavigator or to an alert dialog.
 * dsCode must be assigned before loadRemoteConfig, loadHomeFunds or onResume2 run, because each of
 * them reads it. The first onResume2 goes through the referral-modal check, which ends in
 * completeAction and then updateBuyState, while later calls evaluate the buy state directly.
 * fundOverview is read by the buy, sell and trading checks but is not assigned in this class.
 */
package digital.kian.kiandigital.ui.fund.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.TermType
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.fund.BuyStateAndSellStateEnum
import digital.kian.kiandigital.data.model.fund.VipCheckModelResponse
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.home.fund.HomeFund
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.referral.ReferralTypeCategory
import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import features.DisabledFeature
import ab.CheckInlineMessageUseCase
import ab.GetInlineMessageUseCase
import ab.RemoteConfigUseCase
import ab.UpdateConfigInlineMessageUseCase
import fundusecase.VipCheckUseCase
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.MetrixEvent
import hb.GetHomeFundListUseCase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import navigation.FundNavigator
import referral.ShowAbleModalsUseCase
import zh.FundItem

class FundAccountOverviewViewModel(
    private val navigator: FundNavigator,
    private val getHomeFundListUseCase: GetHomeFundListUseCase,
    private val getInlineMessageUseCase: GetInlineMessageUseCase,
    private val checkInlineMessageUseCase: CheckInlineMessageUseCase,
    private val updateConfigInlineMessage: UpdateConfigInlineMessageUseCase,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val resourceProvider: ResourceProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val vipCheckUseCase: VipCheckUseCase,
    private val showAbleModalsUseCase: ShowAbleModalsUseCase,
) : BaseViewModel() {
    /**
     * Holds the config stored by applyInlineMessage; dismissInlineMessage reads and mutates it, so
     * it must have been set by a successful inline-message response before a dismiss.
     */
    lateinit var configInlineMessage: ConfigInlineMessage

    var source: String? = null

    fun initSource(source: String?) {
        // Falls back to the repository's dsCode when the caller passes null.
        this.source = source ?: tokenRepository.getDsCode()
    }

    /**
     * Identifies the fund on this screen; it is compared as a string against fund list entries and
     * inline message entries, and parsed with toInt in trackFundView.
     */
    lateinit var dsCode: String
    var bought: Boolean? = null
    /**
     * Cleared by the first onResume2, so the modal check runs only once for each view model
     * instance.
     */
    var firstLoad = true
    var featureEnabled = MutableLiveData(false)
    val fundName = MutableLiveData<String>()


    val fundOverview = MutableLiveData<FundOverview>()

    val fundAccountDetail = MutableLiveData<FundAccountDetail>()

    val fundAndOverview =
        MediatorLiveData<Pair<FundAccountDetail, FundOverview>>()

    val buyEnabled = SingleLiveEvent(true)

    val loginVisible = SingleLiveEvent(false)

    val loadingVisible = SingleLiveEvent(false)

    val errorVisible = SingleLiveEvent(false)

    val sellEnabled = SingleLiveEvent(false)

    val onBoardingApplication = MutableLiveData<OnBoardingApplication>()

    val inlineMessageVisible = MutableLiveData<Boolean>()

    val inlineMessageText = MutableLiveData<String>()

    val fundNameLiveData = MutableLiveData<String>()

    /**
     * After a successful fund list load, this holds only the entries whose dsCode equals the
     * current one, in relationPriority order.
     */
    var fundItems = MutableLiveData<List<FundItem>>()


    val selectedFund = MutableLiveData<FundItem>()

    val buyEnabledLiveData =
        SingleLiveEvent(false)

    val sellVisible = MutableLiveData<Boolean>(false)

    val buyVisible = MutableLiveData<Boolean>(false)

    val vipVisible = MutableLiveData<Boolean>(false)

    val blogLinksVisible = MutableLiveData<Boolean>(false)

    private fun updateFeatureFlags(values: ConfigModel?) {
        // A null config, or a config without a disabled-features list, leaves featureEnabled
        // unchanged.
        val disableFeatures = values?.values?.disabledFeatures
        disableFeatures?.let {
            featureEnabled.value = it.contains(DisabledFeature.Neda_Code_Fund_Account_Overview)
        }
    }

    private fun loadVipCheck() {
        // Reached only after a successful remote config response; the response arrives in
        // onVipCheckResponse.
        vipCheckUseCase.vipCheck(dsCode).execute(
            disposables,
            ::onVipCheckResponse,
            ::onTokenExpired
        )
    }

    /**
     * show modals
     */
    private fun checkShowAbleModals() {
        // When the preferences flag says the modals were already shown, no request is made and the
        // buy state is evaluated at once; every other path also ends in completeAction, either
        // directly or through the referral dialog callback.
        if (!appPreferencesHelper.isModalsShown()) {
            showAbleModalsUseCase.execute(
                disposables,
                ::onShowAbleResponse,
                ::onTokenExpired,
            )
        } else completeAction()
    }

    private fun onShowAbleResponse(response: APIResponse<ShowAbleResponse>) {
        when (response) {
            is SuccessResponse -> {
                // Keeps only buy-order referrals whose modal code matches this fund; when, for
                // example, two items match, only the first one's referralTypeId opens a dialog,
                // and an empty result or an error goes straight to completeAction.
                val items =
                    response.value.filter {
                        it.referralTypeCategory == ReferralTypeCategory.BUY_ORDER &&
                                it.productModalCode == dsCode
                    }
                if (items.isNotEmpty()) {
                    showReferralDialog(items.first().referralTypeId!!)
                } else completeAction()

            }
            is ErrorResponse -> completeAction()
        }
    }

    private fun onVipCheckResponse(response: APIResponse<VipCheckModelResponse>) {
        when (response) {
            is SuccessResponse -> {
                // isBought is nullable, so only an explicit true forces the flag on; false, null
                // or an error response keep whatever updateFeatureFlags set.
                if (response.value.isBought == true)
                    featureEnabled.value = true
            }
            is ErrorResponse -> {
            }
        }
    }

    /*
    * buy and sell actions
    * */
    fun buy(dsName: String) {
        // The events are logged even when fundAccountDetail is empty; navigation happens only when
        // a detail value exists.
        metrixEventLogger.log(MetrixEvent.NON_ETF_ISSUE)
        eventLogger.log(BiometricAction.NON_ETF_ISSUE)
        fundAccountDetail.value?.let { fundAccountDetailValue ->
            activityActions.post {
                navigator.openBuyOrder(
                    it,
                    reqCode = 789,
                    type = FundOrderTypeEnum.BUY,
                    detail = fundAccountDetailValue,
                    dsName,
                    source,
                    fundNameLiveData.value
                )
            }
        }
    }

    private fun handleBuyState(
        message: String,
        buyState: BuyStateAndSellStateEnum?,
        title: String,
    ) {
        // The state picks the screen: INFORMATION_REQUIRED opens the information screen with the
        // title, RQ_REQUIRED opens the RQ screen with the message, and any other or null state
        // shows a plain alert with the message. updateSellState reuses this with the sell state
        // and the sell title.
        if (buyState?.equals(BuyStateAndSellStateEnum.INFORMATION_REQUIRED) == true) activityActions.post {
            navigator.showInformationRequired(
                it,
                title
            )
        }
        else if (buyState?.equals(
                BuyStateAndSellStateEnum.RQ_REQUIRED
            ) == true
        ) activityActions.post { navigator.showRqRequired(it, message) }
        else {
            showFundLimitAlert(message)
        }
    }

    fun sell(dsName: String) {
        metrixEventLogger.log(MetrixEvent.NON_ETF_SELL)
        eventLogger.log(BiometricAction.NON_ETF_SELL)

        fundAccountDetail.value?.let { fundAccountDetailValue ->
            activityActions.post {
                navigator.openSellOrder(
                    it,
                    reqCode = 789,
                    type = FundOrderTypeEnum.SELL,
                    detail = fundAccountDetailValue,
                    dsName,
                    source
                )
            }
        }

    }

    private fun updateBuyState() {
        // Builds an (allowed, message) pair. canBuy true with trading available gives (true, "")
        // and opens the terms with request code 797. canBuy true with trading unavailable gives
        // false and the trading message. canBuy false or null gives false and buyDisabledMessage,
        // or an empty string.
        val message = with(fundOverview) {
            if (this.value?.canBuy == true) {
                val dateResult = checkTradingAvailability()
                if (dateResult.first) true to ""
                else false to dateResult.second
            } else {
                false to (this.value?.buyDisabledMessage ?: "")
            }
        }
        if (message.first) showTermsAndConditions(797) else {
            handleBuyState(
                message.second,
                fundOverview.value?.buyState,
                resourceProvider.getString(R.string.can_not_buy_asset)
            )
        }

    }


    fun updateSellState() {
        // Same decision as updateBuyState but for canSell and sellDisabledMessage; the allowed
        // case opens the terms with request code 787.
        val message = with(fundOverview) {
            if (this.value?.canSell == true) {
                val dateResult = checkTradingAvailability()
                if (dateResult.first) true to ""
                else false to dateResult.second
            } else {
                false to (this.value?.sellDisabledMessage ?: "")
            }
        }
        if (message.first) showTermsAndConditions(reqCode = 787) else {
            handleBuyState(
                message.second,
                fundOverview.value?.sellState,
                resourceProvider.getString(R.string.can_not_sell_asset)
            )
        }
    }

    fun showAgreement() {
        activityActions.post {
            // Nothing opens until fundName has been filled by a successful fund list load.
            fundName.value?.let { dsName ->
                activityActions.post {
                    navigator.showAgreement(it, dsCode, dsName, source)
                }
            }
        }
    }

    private fun showFundLimitAlert(message: String) {
        activityActions.post {
            KdAlertDialog.AlertDialogBuilder(it)
                .setMessage(message)
                .setPositiveButton(R.string.fund_limit_alert_positive_button) { dialog -> dialog.dismiss() }
                .create().show()
        }
    }

    fun closeScreen() {
        activityActions.post { it.finish() }
    }

    fun showFundSelection() {
        if (fundItems.value?.size!! > 1) activityActions.post { navigator.showSelectFund(it) }
    }

    fun showInfoDialog() {
        // Both a set dsCode and a non-empty fundName are required; otherwise the call does
        // nothing, and this also applies to showDisclaimer.
        if (this::dsCode.isInitialized && !fundName.value.isNullOrEmpty()) activityActions.post {
            navigator.showFundInfo(
                it,
                dsCode,
                fundName.value!!,
                source
            )
        }
    }

    fun showDisclaimer() {
        showInfoDialog()
    }

    fun showTerms() {
        activityActions.post {
            navigator.showTerms(it)
        }
    }

    fun showRiskNotice() {
        activityActions.post { navigator.showRiskNotice(it, dsCode) }
    }

    fun showBlogDialog() {
        activityActions.post {
            fundName.value?.let { dsName ->
                activityActions.post {
                    navigator.showFundBlog(
                        it,
                        dsCode,
                        dsName,
                        FundType.NonETF,
                        source
                    )
                }
            }

        }
    }

    fun showFundDetails() {
        activityActions.post {
            // Uses the overview's own dsCode rather than the view model field, and does nothing
            // while fundOverview is empty.
            fundOverview.value?.let { overview -> navigator.showFundDetails(it, overview.dsCode) }
        }
    }

    fun showReferralDialog(referralTypeId: Long) {
        activityActions.post {
            // Passes completeAction to the navigator as the callback, so the buy state can still
            // be evaluated after the referral flow.
            navigator.showReferral(it, referralTypeId, false, ::completeAction)
        }
    }

    /**
     * Any other dsCode turns the feature on immediately without a request; for the compared code,
     * the flag comes from the config response and then from the VIP check.
     */
    fun loadRemoteConfig() {
        // Only this fund depends on the remote feature flags
        if (dsCode != "11917") {
            featureEnabled.value = true

        } else remoteConfigUseCase.execute(
            disposables,
            ::onConfigResponse,
            ::onTokenExpired,
        )
    }

    fun onResume2() {
        // The first resume runs the modal check, which leads to updateBuyState through
        // completeAction; every later resume calls updateBuyState directly.
        if (firstLoad) {
            firstLoad = false
            checkShowAbleModals()
        } else updateBuyState()

    }

    private fun onConfigResponse(response: APIResponse<ConfigModel>) {
        // On an error response, featureEnabled keeps its current value (false at construction) and
        // no VIP check is made.
        when (response) {
            is SuccessResponse -> {
                updateFeatureFlags(response.value)
                loadVipCheck()
            }
            is ErrorResponse -> {
            }
        }
    }

    fun loadHomeFunds() {
        // A user who is not logged in gets the screen finished instead of a request.
        if (tokenRepository.isLoggedIn()) {
            showLoading()
            getHomeFundListUseCase.execute(disposables, ::onHomeFundsReponse, ::onTokenExpired)
        } else activityActions.post { it.finish() }
    }

    private fun onHomeFundsReponse(response: APIResponse<HomeFund>) {
        // Loading is hidden before branching, so both outcomes clear it; an error finishes the
        // screen.
        hideLoading()
        when (response) {
            is ErrorResponse -> {
                activityActions.post { it.finish() }
            }
            is SuccessResponse -> {
                // Sorts ascending by relationPriority before mapping, so priorities 3, 1 and 2
                // become 1, 2 and 3; the later filter keeps this order.
                val sortedAssets = ArrayList((response.value.assets as ArrayList<FundListItem>).sortedBy {
                    it.relationPriority
                })
                updateFundList(sortedAssets)
                // Scans the assets in response order for dsCode; the first match stores fundName,
                // starts trackFundView and stops the scan. No match, or null assets, finishes the
                // screen.
                if (response.value.assets?.any {
                    if (it.dsCode == dsCode) {
                        fundName.value = it.fundName
                        trackFundView()
                        return@any true
                    }
                    return@any false
                } != true) activityActions.post {
                    it.finish()
                }
            }
        }
    }

    private fun updateFundList(fundList: ArrayList<FundListItem>?) {
        fundItems.value = mapFundItems(fundList, dsCode)
    }

    fun showTermsAndConditions(reqCode: Int) {
        activityActions.post {
            navigator.showTermsAndConditions(
                it, reqCode,
                resourceProvider.getString(R.string.title_terms_and_conditions),
                resourceProvider.getString(R.string.prompt_fund_terms_and_agreement_title),
                TermType.FUND,
                dsCode
            )
        }
    }


    fun trackFundView() {
        // Starts the inline message lookup each time a fund view is tracked, alongside the view
        // event.
        checkInlineMessage()

        eventLogger.log(
            BiometricAction.VIEW_ITEM,
            BiometricActionRequest.ViewItem("Fund Account Overview")
        )

        // vipVisible is switched on only for these two literal codes; any other code leaves it
        // unchanged.
        if (dsCode.toInt() == 11454 || dsCode.toInt() == 11477) {
            vipVisible.value = true
        }
    }

    fun updateSellAvailability() {
        // INFORMATION_REQUIRED shows the sell view, while WAITING_FOR_OPERATION or
        // CRM_SERVICE_NOT_RESPONDING show the buy view; other or null states change nothing, and
        // neither flag is set back to false here.
        when (fundOverview.value?.sellState) {
            BuyStateAndSellStateEnum.INFORMATION_REQUIRED -> {
                sellVisible.value = true
            }
            BuyStateAndSellStateEnum.WAITING_FOR_OPERATION, BuyStateAndSellStateEnum.CRM_SERVICE_NOT_RESPONDING -> {
                buyVisible.value = true
            }
            else -> {
            }
        }
    }

    fun showBlogLinks() {
        // Navigates only when the overview has a non-empty blogLinks list, and marks the links as
        // visible before posting.
        fundOverview.value?.let { overview ->
            if (!overview.blogLinks.isNullOrEmpty()) {
                blogLinksVisible.value = true
                activityActions.post {
                    navigator.showBlogLinks(it, overview.blogLinks)
                }
            }
        }
    }



    fun checkInlineMessage() {
        // The check use case runs first; on error, onCheckInlineMessageResponse falls back to the
        // get use case, and a success from either one goes through applyInlineMessage.
        checkInlineMessageUseCase.execute(disposables, ::onCheckInlineMessageResponse, ::onTokenExpired)
    }

    fun onCheckInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }
            is ErrorResponse -> {
                getInlineMessageUseCase.execute(
                    disposables,
                    ::onGetInlineMessageResponse,
                    ::onTokenExpired
                )
            }
        }
    }

    fun applyInlineMessage(response: ConfigInlineMessage) {
        // Shows the message only for an entry whose dsCode string equals dsCode, that is active
        // and whose dismissCount is above zero; if several entries qualify, the last one's text
        // wins. With a count of 1, one dismiss lowers it to 0, so the saved config no longer shows
        // it.
        configInlineMessage = response
        response.values.activeFunds.forEach { fundModel ->
            if (fundModel.dsCode.toString() == dsCode && fundModel.isActive && fundModel.dismissCount > 0) {
                inlineMessageVisible.value = true
                inlineMessageText.value = fundModel.message
            }
        }
    }

    fun dismissInlineMessage() {
        // Decrements dismissCount on every entry matching dsCode, whatever its active flag, then
        // persists the whole config; success is ignored and errors go to showErrorMessage.
        inlineMessageVisible.value = false
        configInlineMessage.values.activeFunds.forEach { fundModel ->
            if (fundModel.dsCode.toString() == dsCode) {
                fundModel.dismissCount--
            }
        }
        updateConfigInlineMessage.update(configInlineMessage)
            .execute(disposables, {
            }, ::onTokenExpired, ::showErrorMessage)
    }

    fun onGetInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        // An error here leaves the inline message hidden.
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }
            is ErrorResponse -> {
            }
        }
    }

    fun mapFundItems(
        fundList: ArrayList<FundListItem>?,
        dscode: String,
    ): List<FundItem>? {
        // Copies four fields into each FundItem and then keeps only items whose code equals
        // dscode; a null input list gives an empty list.
        val items = ArrayList<FundItem>()
        fundList?.forEach { fund ->
            items.add(
                FundItem(
                    dsCode = fund.dsCode,
                    fundName = fund.fundName,
                    partyName = fund.partyName,
                    levantId = fund.levantId
                )
            )
        }
        return filterFundItems(items.toList(), dscode)
    }

    private fun filterFundItems(fundItems: List<FundItem>?, dscode: String): List<FundItem>? {
        return fundItems?.filter {
            it.dsCode == dscode
        }
    }

    fun showOrderConfirm() {
        activityActions.post {
            fundOverview.value?.let { overview -> navigator.showOrderConfirm(it, overview.dsCode) }
        }
    }

    fun checkTradingAvailability(): Pair<Boolean, String> {
        // Trading is allowed only when marketState is OPEN and either workingHour or queueable is
        // true. For example, OPEN with workingHour false and queueable true gives (true, ""),
        // while a closed market or a null overview gives false with the overview message or an
        // empty string.
        var tradingState = false
        var message = ""
        if (fundOverview.value?.marketState == MarketStateEnum.OPEN) {
            if (fundOverview.value?.workingHour == true || fundOverview.value?.queueable == true) {
                tradingState = true
            } else message = fundOverview.value?.message ?: ""
        } else message = fundOverview.value?.message ?: ""
        return tradingState to message
    }

    /**
     * complete actions after disable modals like referral and complete data
     */
    fun completeAction() {
        // Runs when the modal step has finished or was skipped, and re-evaluates whether buying
        // may proceed.
        updateBuyState()
    }

    companion object
}
