package digital.kian.kiandigital.ui.fund.exchange.sell.confirm

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.payment.OtpPaymentEnum
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import market.MarketStateUseCase
import eb.SellOrderWithOtpUseCase
import ge.FundNavigator
import analytics.BiometricAction
import analytics.BiometricActionRequest
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import ke.FundSellState
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody

/**
 * ViewModel for confirming the fund sell request.
 *
 * @param state Fund sell state.
 * @param navigator Fund navigator.
 * @param sellOrderWithOtpUseCase Use case for sell order with the OTP.
 * @param marketStateUseCase Use case for getting market state.
 * @param resource Resource provider to access strings.
 */
class ConfirmFundSellRequestViewModel(
    private val state: FundSellState,
    private val navigator: FundNavigator,
    private val sellOrderWithOtpUseCase: SellOrderWithOtpUseCase,
    private val marketStateUseCase: MarketStateUseCase,
    private val resource: ResourceProvider
) : BaseViewModel() {

    /**
     * Request token.
     */
    private var requestToken: String? = null

    /**
     * Sets data of the screen.
     *
     * @param fundOverview Fund overview.
     * @param sellAmount Fund sell amount.
     * @param totalUnit Received unit.
     * @param requestToken Request token.
     */
    fun setFundData(
        fundOverview: FundOverview?,
        sellAmount: Long,
        totalUnit: Long,
        requestToken: String?
    ) {
        // This token is later passed both to the OTP screen and to the sell order, so it must be
        // set before showOtpScreen or sellWithOtp. A null token is forwarded unchanged.
        this.requestToken = requestToken
        this.state.setData(fundOverview, sellAmount, totalUnit)
    }

    /**
     * Returns fund sell state.
     *
     * @return Fund sell state.
     */
    fun getState(): FundSellState {
        return state
    }

    /**
     * Pop back.
     */
    fun popBack() {
        activityActions.navigate { activity -> activity.onBackPressed() }
    }

    /**
     * It's called when user clicks on back button.
     */
    fun onBackClicked() {
        popBack()
    }

    /**
     * Shows OTP screen.
     */
    fun showOtpScreen() {
        // The request model is built at navigation time from the current sell amount. The !!
        // throws if the amount was never set.
        activityActions.navigate { activity ->
            navigator.navigateToOtp(activity, submitSellRequest, requestToken)
        }
    }

    /**
     * Returns OTP submit state request model.
     *
     * @return OTP submit state request model.
     */
    val submitSellRequest: TradeRequestModel
        get() = TradeRequestModel(
            state.sellAmount.value!!.toString(),
            otpType = OtpPaymentEnum.SUBMIT_SELL_REQUEST
        )

    /**
     * Navigates to the fund order screen for the submitted sell request.
     */
    fun showConfirmDialog() {
        val fundOverview = state.fundOverview.value
        // With no overview, no navigation takes place.
        fundOverview?.let { fund ->
            activityActions.navigate { activity ->
                navigator.navigateToOrderResult(
                    activity,
                    fund.dsCode,
                    fund.name ?: "",
                    fund.type,
                    FundOrderTypeEnum.SELL,
                    state.sellAmount.value!!.toString(),
                    state.totalUnit,
                    fund.sellProbationDuration
                )
            }
        }
    }

    /**
     * This is called to send the sell order with the request token.
     */
    fun sellWithOtp(sellAmount: Long) {
        // Without a fund overview nothing happens: no loading indicator and no request.
        state.fundOverview.value?.let { fundOverview ->
            showLoading()

            sellOrderWithOtpUseCase.sellOrder(
                fundOverview.dsCode,
                sellAmount,
                requestToken
            ).execute(
                disposables,
                ::onOrderAmountResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
        }
    }

    /**
     * It's called when the sell order response is come.
     */
    fun onOrderAmountResponse(response: APIResponse<ResponseBody>) {
        // Loading is hidden before branching, so both success and error responses clear it.
        hideLoading()
        if (response is SuccessResponse<*>) {
            val fundOverview = state.fundOverview.value
            fundOverview?.let { fundOverview ->
                eventLogger.logEvent(
                    BiometricAction.NON_ETF_CANCEL,
                    BiometricActionRequest.NonEtfCancel(fundOverview.dsCode)
                )
            }
            // Navigation to the order result only happens when the overview is still present at
            // this point.
            showConfirmDialog()
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    /**
     * Submits sell request; without a sell probation duration the market state is checked first.
     */
    fun submitSell() {
        val fundOverview = state.fundOverview.value
        fundOverview?.let { fund ->
            if (fund.sellProbationDuration != null && fund.sellProbationDuration > 0) {
                sellWithOtp(state.sellAmount.value!!)
            } else {
                requestMarketState(fund.dsCode)
            }
        }
    }

    /**
     * This is called to request for the market state.
     */
    fun requestMarketState(dsCode: String) {
        showLoading()
        marketStateUseCase.getMarketState(dsCode).execute(
            disposables,
            ::onGetMarketStateResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * It's called when market state response is come.
     */
    fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
        // Loading is cleared here, because an order started below shows it again on its own.
        hideLoading()
        if (response is SuccessResponse<MarketState>) {
            // The order is sent only when the market is OPEN and within working hours. OPEN
            // outside working hours may offer queueing, and any other state shows the closed
            // dialog.
            if (response.value.state == MarketStateEnum.OPEN) {
                if (response.value.workingHour) {
                    // The amount comes from state, not from a caller, and the !! throws if it is
                    // unset.
                    sellWithOtp(state.sellAmount.value!!)
                } else {
                    // A null queueable counts as false, so such funds get the closed dialog
                    // instead of the queue offer.
                    if (state.fundOverview.value?.queueable != null && state.fundOverview.value?.queueable!!) {
                        showQueueableDialog()
                    } else {
                        showMarketClosedDialog()
                    }
                }
            } else {
                showMarketClosedDialog()
            }
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    /**
     * Shows working hours dialog.
     */
    fun showMarketClosedDialog() {
        activityActions.showDialog { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title)) // Title
                .setDescription(resource.getString(R.string.etf_prompt_non_queueable_outside_working_hours_dialog_description)) // Description
                .setPositiveButton(resource.getString(R.string.etf_action_understand)) { dialog -> dialog.dismiss() } // Accept button
                .build() // Create dialog
                .show()
        }
    }

    /**
     * Shows queueable dialog.
     */
    fun showQueueableDialog() {
        activityActions.showDialog { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title)) // Title
                .setDescription(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_description)) // Description
                .setPositiveButton(resource.getString(R.string.etf_action_yes)) { dialog ->
                    dialog.dismiss()
                    // The overview is read again when the button is pressed, so if it was cleared
                    // while the dialog was open, no order is sent.
                    state.fundOverview.value?.let {
                        sellWithOtp(state.sellAmount.value!!)
                    }
                } // Accept button
                .setNegativeButton(resource.getString(R.string.etf_action_no)) { dialog -> dialog.dismiss() } // Decline button
                .setRatio(0.4f)
                .build() // Create dialog
                .show()
        }
    }
}
