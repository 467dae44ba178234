/*
 * Drives an ETF fund account screen: it loads the user's fund list, decides whether the buy or
 * sell flow may open for the fund given by state.dsCode, and shows an inline notice for that fund.
 * Control starts at onResume3. The first resume runs a referral check that ends in completeAction,
 * and later resumes go straight to checkBuyEligibility. Both paths end either in a navigator call
 * or in handleDisabledAction. Fund loading runs refreshHomeFunds → onHomeFundsReponse →
 * checkFundsAndLoad → checkInlineMessage, and applyInlineMessage stores the config that
 * dismissInlineMessage later edits and saves. The shared FundAccountState holds the overview,
 * account detail and name that the eligibility checks read, and UI work is posted through
 * activityActions.
 */
package digital.kian.kiandigital.ui.fund.etf.account

import androidx.lifecycle.MutableLiveData
import ab.CheckInlineMessageUseCase
import ab.GetInlineMessageUseCase
import ab.UpdateConfigInlineMessageUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.entity.fund.account.AccountSelection
import digital.kian.kiandigital.data.model.fund.BuyStateAndSellStateEnum
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.home.fund.HomeFund
import digital.kian.kiandigital.data.model.referral.ReferralTypeCategory
import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.EtfFundNavigator
import analytics.BiometricAction
import analytics.MetrixEvent
import hb.GetHomeFundListUseCase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import hd.FundAccountState
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import pc.FundNavigator
import referral.ShowAbleModalsUseCase
import zh.FundItem

class EtfFundAccountOverviewViewModel(
    val state: FundAccountState,
    private val fundNavigator: FundNavigator,
    private val getHomeFundListUseCase: GetHomeFundListUseCase,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val getInlineMessageUseCase: GetInlineMessageUseCase,
    private val checkInlineMessageUseCase: CheckInlineMessageUseCase,
    private val updateConfigInlineMessage: UpdateConfigInlineMessageUseCase,
    private val etfFundNavigator: EtfFundNavigator,
    private val resourceProvider: ResourceProvider,
    private val showAbleModalsUseCase: ShowAbleModalsUseCase,
) : BaseViewModel() {

    val isLoading2 = SingleLiveEvent(false)

    /**
     * Account passed to the buy, sell, disclaimer and dialog navigators; it stays null until
     * setAccountIdOrDefault, setAccountId or onAccountSelected assigns it.
     */
    var accountId: String? = null
    val showInlineMessage = MutableLiveData<Boolean>()
    val inlineMessageText = MutableLiveData<String?>()
    /**
     * Assigned only in applyInlineMessage, so dismissInlineMessage must run only after an
     * inline-message response has been applied, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configInlineMessage: ConfigInlineMessage
    val isProcessing = SingleLiveEvent(false)

    val referralCode = MutableLiveData<String>()
    /**
     * Holds only entries whose dsCode equals state.dsCode (see mapFundItems), so several entries
     * here are several accounts of the same fund.
     */
    val fundItems = MutableLiveData<List<FundItem>?>()
    val selectedFund = MutableLiveData<FundItem>()
    val showInformationRequired = MutableLiveData(false)
    val showWaitingForOperation = MutableLiveData(false)
    val showDismissed = MutableLiveData(false)

    /**
     * Lets onResume3 treat the first resume differently from all later ones.
     */
    private var initialLoad = true

    /**
     * On the first call, takes the referral or cached path in loadHomeFunds; on each later call it
     * re-checks buy eligibility, which may open the buy flow again.
     */
    fun onResume3() {
        if (initialLoad) {
            initialLoad = false

            loadHomeFunds()
        } else {
            checkBuyEligibility()
        }
    }


    /**
     * An error falls back to fetching the config with getInlineMessageUseCase, whose result goes
     * through onGetInlineMessageResponse.
     */
    fun onCheckInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }

            is ErrorResponse -> {
                getInlineMessageUseCase.execute(
                    disposables,
                    this::onGetInlineMessageResponse,
                    this::onTokenExpired
            )
            }
        }
    }

    /**
     * Hides the notice and lowers the dismiss count of each matching active-fund entry by one,
     * then saves the edited config. applyInlineMessage shows the notice only while that count is
     * above zero, so an entry with count 1 is not shown again after one dismissal.
     */
    fun dismissInlineMessage() {
        showInlineMessage.value = false

        for (fund in configInlineMessage.values.activeFunds) {
            if (fund.dsCode.toString() == state.dsCode) {
                fund.dismissCount -= 1
            }
        }

        // The success callback is empty, so the local edit is kept whatever the server answers;
        // failures surface only through showErrorMessage.
        updateConfigInlineMessage.build(configInlineMessage).execute(disposables, {}, this::onTokenExpired, this::showErrorMessage)
    }

    /**
     * An error is ignored here, so the notice just stays hidden.
     */
    fun onGetInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }

            is ErrorResponse -> {

            }
        }
    }

    /**
     * Sell counterpart of checkBuyEligibility. canSell must be true and the market check must
     * pass; otherwise the sell-disabled message (or an empty string) and sellState decide what
     * handleDisabledAction shows.
     */
    fun checkSellEligibility() {
        val (eligible2, message2) = if (state.fundOverview.value?.canSell == true) {
            getEligibilityStatus()
        } else {
            Pair(false, state.fundOverview.value?.sellDisabledMessage ?: "")
        }
        if (eligible2) {
            onSellClicked()
        } else {
            handleDisabledAction(message2, state.fundOverview.value?.sellState, resourceProvider.getString(R.string.can_not_sell_asset))
        }
    }

    /**
     * fundItems must already be set by onHomeFundsReponse, since its value is read with !!.
     */
    fun showFundPicker() {
        // The picker is only shown when there is more than one fund to choose from
        if (fundItems.value!!.size > 1) {
            activityActions.post {
                fundNavigator.showFundPicker(it)
            }
        }
    }

    /**
     * Opens the buy flow only when account detail is loaded, passing an empty string when no
     * referral code is set; both analytics events are logged either way.
     */
    fun onBuyClicked() {
        metrixEventLogger.log(MetrixEvent.ETF_BUY_BUTTON)
        eventLogger.log(BiometricAction.ETF_BUY_BUTTON)
        state.fundAccountDetail.value?.let { fundAccountDetail ->
            activityActions.post {
                fundNavigator.openBuy(it, fundAccountDetail, accountId, referralCode.value ?: "")
            }
        }
    }

    fun showBuyDialog() {
        if (state.isBuyDialogEnabled) {
            activityActions.post {
                fundNavigator.openBuyDialog(
                    it,
                    state.dsCode,
                    state.fundName.value ?: "",
                    accountId
                )
            }
        }
    }

    /**
     * Needs both the account detail and the broker overview's brokerBalance, which is passed as
     * openSell's orderValidityTime. If either is null, nothing opens, but the analytics events are
     * still logged.
     */
    fun onSellClicked() {
        metrixEventLogger.log(MetrixEvent.ETF_SELL_BUTTON)
        eventLogger.log(BiometricAction.ETF_SELL_BUTTON)
        state.fundAccountDetail.value?.let { fundAccountDetail ->
            state.brokerOverview?.brokerBalance?.let { orderValidityTime ->
                activityActions.post {
                    etfFundNavigator.openSell(
                        it,
                        fundAccountDetail,
                        orderValidityTime,
                        accountId
                    )
                }
            }
        }
    }

    fun setBrokerOverview(overview: BrokerOverview?) {
        state.updateBrokerOverview(overview)
    }

    fun setFundAccountDetail(detail: FundAccountDetail?) {
        state.updateFundAccountDetail(detail)
    }

    /**
     * A null argument falls back to the logged-in user's id from tokenRepository.
     */
    fun setAccountIdOrDefault(arg: String?) {
        accountId = arg ?: tokenRepository.getUserId()
    }


    /**
     * End point of both branches of loadHomeFunds, and the callback handed to the referral screen.
     */
    fun completeAction() {
        checkBuyEligibility()
    }

    /**
     * Only INFORMATION_REQUIRED and the two waiting states raise a flag. Other states or a missing
     * overview leave the flags untouched, and nothing here resets them to false.
     */
    fun updateSellStatus() {
        state.fundOverview.value?.let { overview ->
            when (overview.sellState) {
                BuyStateAndSellStateEnum.INFORMATION_REQUIRED -> {
                    showInformationRequired.value = true
                }

                BuyStateAndSellStateEnum.WAITING_FOR_OPERATION,
                BuyStateAndSellStateEnum.CRM_SERVICE_NOT_RESPONDING -> {
                    showWaitingForOperation.value = true
                }

                else -> {

                }
            }
        }
    }

    /**
     * Returns (false, "") with no overview. On an open market, OPEN with workingHour false and
     * queueable true gives (true, ""). OPEN with both false, or any non-open market, gives (false,
     * overview.message or "").
     */
    fun getEligibilityStatus(): Pair<Boolean, String> {
        var status = false
        var message = ""

        state.fundOverview.value?.let { overview ->
            if (overview.marketState == MarketStateEnum.OPEN) {
                status = (overview.workingHour == true || overview.queueable == true)
                if (!status) {
                    message = overview.message ?: ""
                }
            } else {
                message = overview.message ?: ""
            }
        }
        return Pair(status, message)
    }

    private fun updateFundItems(funds: ArrayList<FundListItem>) {
        fundItems.value = mapFundItems(funds, state.dsCode)
    }

    /**
     * Copies each item's dsCode, fundName, partyName and levantId into a FundItem, then keeps only
     * those matching dsCode. Items A, B, A with dsCode A give two entries, and a null response
     * gives an empty list, not null.
     */
    fun mapFundItems(response: ArrayList<FundListItem>?, dsCode: String): List<FundItem>? {
        val fundItems = ArrayList<FundItem>()
        response?.let {
            for (i in response) {
                val fundItem = FundItem(i.dsCode, i.fundName, i.partyName, i.levantId)
                fundItems.add(fundItem)
            }
        }
        return fundItems.toList().filterFundItems(dsCode)
    }

    private fun List<FundItem>?.filterFundItems(dsCode: String?): List<FundItem>? {
        return this?.filter { it?.dsCode == dsCode }

    }

    fun checkInlineMessage() {
        checkInlineMessageUseCase.execute(
            disposables,
            this::onCheckInlineMessageResponse,
            this::onTokenExpired
        )
    }

    /**
     * Stores the config for dismissInlineMessage, then shows the notice for a matching entry that
     * is active with a positive dismiss count; if several match, the last one's message wins.
     * Nothing here hides a notice that is already shown.
     */
    fun applyInlineMessage(response: ConfigInlineMessage) {
        configInlineMessage = response
        for (i in response.values.activeFunds) {
            if (i.dsCode.toString() == state.dsCode) {
                if (i.isActive && i.dismissCount > 0) {
                    showInlineMessage.value = true
                    inlineMessageText.value = i.message
                }
            }
        }
    }

    /**
     * A logged-out user closes the screen instead of loading; otherwise loading is shown until
     * onHomeFundsReponse hides it.
     */
    fun refreshHomeFunds() {
        if (tokenRepository.isLoggedIn()) {
            showLoading()
            getHomeFundListUseCase.execute(
                disposables,
                this::onHomeFundsReponse,
                this::onTokenExpired
            )
        } else {
            activityActions.post { activity -> activity.finish() }
        }
    }

    /**
     * When the home fund list is not marked as cached, referral modals are fetched first and
     * onShowAbleResponse chooses between a referral screen and completeAction. When it is cached,
     * the buy check runs at once.
     */
    private fun loadHomeFunds() {
        if (!appPreferencesHelper.isHomeFundsCached) {
            showAbleModalsUseCase.execute(
                disposables,
                this::onShowAbleResponse,
                this::onTokenExpired
            )
        } else {
            completeAction()
        }
    }

    /**
     * getEligibilityStatus is consulted only when canBuy is true; otherwise the server's
     * buy-disabled message is used. A passing check opens the buy flow straight away.
     */
    private fun checkBuyEligibility() {
        val (eligible, message) = if (state.fundOverview.value?.canBuy == true) {
            getEligibilityStatus()
        } else {
            Pair(false, state.fundOverview.value?.buyDisabledMessage ?: "")
        }
        if (eligible) {
            onBuyClicked()
        } else {
            handleDisabledAction(
                message,
                state.fundOverview.value?.buyState,
                resourceProvider.getString(R.string.can_not_buy_asset)
            )
        }
    }

    private fun showFundLimitAlert(message: String) {
        activityActions.post { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.fund_limit_alert_positive_button) { dialog ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * INFORMATION_REQUIRED shows the local fallback string, not the server message, and
     * RQ_REQUIRED shows the server message. Any other state, including null, falls through to the
     * alert dialog, whose message may be empty.
     */
    private fun handleDisabledAction(
        message: String,
        fundState: BuyStateAndSellStateEnum?,
        defaultMessage: String,
    ) {
        when (fundState) {
            BuyStateAndSellStateEnum.INFORMATION_REQUIRED -> activityActions.post { activity ->
                fundNavigator.showInformationRequired(activity, defaultMessage)
            }

            BuyStateAndSellStateEnum.RQ_REQUIRED -> activityActions.post { activity ->
                fundNavigator.showRqRequired(activity, message)
            }

            else -> {
                showFundLimitAlert(message)
            }
        }
    }

    private fun onShowAbleResponse(response: APIResponse<ShowAbleResponse>) {
        when (response) {
            is SuccessResponse -> {
                // Takes the first BUY_ORDER referral whose productModalCode equals this fund's
                // dsCode; a match with a null referralTypeId throws at the !!.
                val referralId =
                    response.value
                        .filter {
                            it.referralTypeCategory == ReferralTypeCategory.BUY_ORDER
                                    && it.productModalCode == state.dsCode
                        }
                        .let { filteredList ->
                            if (filteredList.isNotEmpty()) filteredList.first().referralTypeId!! else null
                        }
                // No matching referral, or an error response, continues straight to the buy check.
                if (referralId != null) {
                    showReferral(referralId)
                } else {
                    completeAction()
                }
            }

            is ErrorResponse -> {
                completeAction()
            }
        }
    }


    /**
     * An error, or a list lacking this fund, closes the screen.
     */
    private fun onHomeFundsReponse(response: APIResponse<HomeFund>) {
        hideLoading()
        when (response) {
            is ErrorResponse -> {
                activityActions.post { activity ->
                    activity.finish()
                }
            }

            is SuccessResponse -> {
                // Sorts ascending by relationPriority; the cast throws ClassCastException if
                // assets is not an ArrayList at runtime.
                val fundList = ArrayList((response.value.assets as ArrayList<FundListItem>).sortedBy { it.relationPriority })
                updateFundItems(fundList)
                // The lookup runs on the unsorted assets; the name it stores is read by
                // showBuyDialog and showBuyDisclaimer.
                val fund = response.value.assets.find { it.dsCode == state.dsCode }
                if (fund != null) {
                    state.fundName.value = fund.fundName
                    checkFundsAndLoad()
                } else {
                    activityActions.post { activity ->
                        activity.finish()
                    }
                }
            }
        }
    }

    fun showSellDisclaimer() {
        activityActions.post { fundNavigator.showSellDisclaimer(it) }
    }

    fun showBuyDisclaimer() {
        activityActions.post {
            state.fundName.value?.let { dsName ->
                activityActions.post {
                    fundNavigator.showFundDisclaimer(
                        it,
                        state.dsCode,
                        dsName,
                        FundType.ETF,
                        accountId
                    )
                }
            }
        }
    }


    fun checkFundsAndLoad() {
        checkInlineMessage()
    }

    fun showSellInformation() {
        activityActions.post {
            fundNavigator.showSellInformation(it)
        }
    }

    fun showFundDetails() {
        activityActions.post { activity ->
            state.fundOverview.value?.let {
                fundNavigator.openFundDetails(activity, it.dsCode)
            }
        }
    }

    fun showReferral(referralId: Long) {
        activityActions.post {
            // completeAction is handed over as a callback so the navigator can resume the buy
            // check after the referral screen.
            fundNavigator.showReferral(it, referralId, false, this::completeAction)
        }
    }

    fun showBuyInformation() {
        activityActions.post { activity ->
            state.fundOverview.value?.let { overview ->
                fundNavigator.showBuyInformation(activity, overview.dsCode)
            }
        }
    }

    fun onBuyInfoClicked() {
        activityActions.post { activity ->
            activity.finish()
        }
    }

    fun onSellInfoClicked() {
        showBuyDialog()
    }

    // What the screen and its pages (details, broker balance, pending orders, payments) read.
    val sellInfoEvent = SingleLiveEvent<Boolean>()
    val buyInfoEvent = SingleLiveEvent<Boolean>()
    val dsInfo get() = state.dsInfo
    val accountState get() = state
    /**
     * Null until the first successful home-fund response sets fundItems.
     */
    val accounts: List<FundItem>? get() = fundItems.value
    val selectedAccount get() = selectedFund

    var fundAccountDetail: FundAccountDetail?
        get() = state.fundAccountDetail.value
        /**
         * Renamed on the JVM because the default setter would share the signature of
         * setFundAccountDetail(FundAccountDetail?).
         */
        @JvmName("putFundAccountDetail") set(value) = setFundAccountDetail(value)

    /**
     * Renamed on the JVM because the accountId property's generated setter already has the name
     * setAccountId with a String parameter.
     */
    @JvmName("selectAccountId")
    fun setAccountId(id: String) {
        accountId = id
    }

    /**
     * Switches account only when the selection carries a levantId, but flags state.refresh either
     * way.
     */
    fun onAccountSelected(selection: AccountSelection) {
        selection.levantId?.let(::setAccountId)
        state.refresh.value = true
    }
}
