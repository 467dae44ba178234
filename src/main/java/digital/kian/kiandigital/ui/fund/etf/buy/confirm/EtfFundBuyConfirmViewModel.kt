/*
 * Drives the confirmation step of buying an ETF fund unit order. setOrderDetails first stores the
 * unit count and account number and pushes the order figures into the shared FundBuyState, which
 * every later step reads. refreshMarketState asks for the fund's market state, and
 * onGetMarketStateResponse then places the order directly, asks the user to confirm, or shows an
 * outside-hours notice. placeOrder sends the buy request, and onBuyEtfOrderResponse logs analytics
 * and opens the order screen. Each request shows loading before it starts, and each response
 * callback hides it first.
 */
package digital.kian.kiandigital.ui.fund.etf.buy.confirm

import ae.FundBuyState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.etf.TradeRequest
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.MarketStateUseCase
import fb.BuyEtfOrderUseCase
import navigation.EtfFundNavigator
import analytics.BiometricAction
import analytics.BiometricActionRequest
import gl.EventParam
import analytics.MetrixEvent
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import java.util.HashMap
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody

class EtfFundBuyConfirmViewModel(
    val state: FundBuyState,
    private val buyEtfOrderUseCase: BuyEtfOrderUseCase,
    private val marketStateUseCase: MarketStateUseCase,
    private val exNavigator: EtfFundNavigator,
    private val resource: ResourceProvider
) : BaseViewModel() {

    /**
     * Kept apart from state because placeOrder builds its TradeRequest from this field. It stays 0
     * until setOrderDetails runs.
     */
    private var units = 0L
    /**
     * Nullable and passed unchanged to the buy use case.
     */
    private var accountNumber: String? = null
    /**
     * Set to true only by showDialog and observed through showDialogEventLiveData.
     */
    private val showDialogEvent = SingleLiveEvent<Boolean>()

    fun showDialog() {
        showDialogEvent.value = true
    }

    val showDialogEventLiveData: SingleLiveEvent<Boolean> get() = showDialogEvent

    fun setOrderDetails(
        fundOverview: FundOverview?,
        units: Long,
        totalPrice: Long,
        brokerageBalance: String,
        accountNumber: String?
    ) {
        this.accountNumber = accountNumber
        // The units, total price and brokerage balance written here are later read with non-null
        // assertions when navigating after a successful buy.
        state.update(fundOverview, units, totalPrice, brokerageBalance)
        this.units = units
    }

    /**
     * An information dialog whose message comes from the fund overview. Its only button dismisses
     * it without placing an order.
     */
    fun showOutsideWorkingHoursDialog() {
        activityActions.withActivity {
                KdAlertDialog.AlertDialogBuilder(it)
                    .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                    .setMessage(state.fundOverview.value?.message)
                    .setPositiveButton(resource.getString(R.string.etf_action_understand)) { dialog ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
    }

    /**
     * Reuses the outside-hours title and fund message, but here "yes" dismisses the dialog and
     * then calls placeOrder, while "no" only dismisses it.
     */
    fun showOrderConfirmationDialog() {
        activityActions.withActivity {
                KdAlertDialog.AlertDialogBuilder(it)
                    .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                    .setMessage(state.fundOverview.value?.message)
                    .setPositiveButton(resource.getString(R.string.etf_action_yes)) { dialog ->
                        dialog.dismiss()
                        placeOrder()
                    }
                    .setNegativeButton(resource.getString(R.string.etf_action_no)) { dialog ->
                        dialog.dismiss()
                    }
                    .setDimAmount(.4f)
                    .create()
                    .show()
            }
    }

    /**
     * Does nothing, and shows no loading, when no fund overview is set. The subscription joins
     * disposables, and results go to onBuyEtfOrderResponse, onTokenExpired or showErrorMessage.
     */
    fun placeOrder() {
        state.fundOverview.value?.let { fundOverview ->
            showLoading()
            buyEtfOrderUseCase.buy(
                fundOverview.dsCode,
                TradeRequest(units),
                accountNumber
            ).execute(
                disposables,
                ::onBuyEtfOrderResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
        }
    }

    /**
     * Unlike placeOrder, this shows loading whatever the dsCode, because nothing is checked first.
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
     * Each key is added only when its value is non-null. For example, amount 5000 with no name
     * gives only "amount" → "5000" and possibly "dsCode". A fresh map is built on each call.
     */
    fun buildAnalyticsParams(): HashMap<String, String> {
        val mp = HashMap<String, String>()
        state?.amount?.value?.let { amount -> mp.put("amount", amount.toString()) }
        state.fundOverview?.value?.dsCode?.let { dsCode ->
            mp.put(
                "dsCode",
                dsCode
            )
        }
        state.fundOverview?.value?.name?.let { name -> mp.put("dsName", name) }

        return mp
    }

    /**
     * Loading is hidden before the response type is checked, so the indicator clears on both
     * success and error.
     */
    fun onBuyEtfOrderResponse(response: APIResponse<ResponseBody?>) {
        hideLoading()
        if (response is SuccessResponse) {

            metrixEventLogger.log(MetrixEvent.ETF_REGISTER_BUY)
            eventLogger.log(BiometricAction.ETF_REGISTER_BUY)
            metrixEventLogger.log(MetrixEvent.TOTAL_SUCCESS_ISSUES)
            eventLogger.log(BiometricAction.TOTAL_SUCCESS_ISSUES)
            metrixEventLogger.logWithParams(MetrixEvent.SUCCESS_ISSUES, buildAnalyticsParams())
            metrixEventLogger.logWithParams(MetrixEvent.SUCCESS_ISSUES_UNIQUE, buildAnalyticsParams())


            // Any missing amount, name or dsCode is sent as an empty string rather than leaving
            // out the parameter.
            eventLogger.log(
                BiometricAction.SUCCESS_ISSUES,
                BiometricActionRequest.Param(
                    EventParam.Amount(
                        (state?.amount?.value?.toString() ?: "")
                    )
                ),
                BiometricActionRequest.Param(
                    EventParam.Name(
                        state.fundOverview?.value?.name ?: ""
                    )
                ),
                BiometricActionRequest.Param(
                    EventParam.DsCode(
                        state.fundOverview?.value?.dsCode ?: ""
                    )
                )
            )

            eventLogger.log(
                BiometricAction.SUCCESS_ISSUES_UNIQUE,
                BiometricActionRequest.Param(
                    EventParam.Amount(
                        (state?.amount?.value?.toString() ?: "")
                    )
                ),
                BiometricActionRequest.Param(
                    EventParam.Name(
                        state.fundOverview?.value?.name ?: ""
                    )
                ),
                BiometricActionRequest.Param(
                    EventParam.DsCode(
                        state.fundOverview?.value?.dsCode ?: ""
                    )
                )
            )

            // A missing amount is logged as value 0L.
            metrixEventLogger.logWithValue(
                MetrixEvent.SUCCESS_ISSUE_AMOUNT,
                state?.amount?.value ?: 0L
            )

            eventLogger.log(
                BiometricAction.SUCCESS_ISSUE_AMOUNT,
                BiometricActionRequest.Param(
                    EventParam.Amount(
                        (state?.amount?.value?.toString() ?: "")
                    )
                )
            )

            // The non-null assertions throw if the fund overview, its name, state.units or the
            // brokerage balance were never set, so setOrderDetails must have supplied them first.
            activityActions.navigate {
                exNavigator.navigateToOrder(
                    it,
                    state.fundOverview?.value?.dsCode!!,
                    state.fundOverview?.value?.name!!,
                    state.fundOverview?.value?.type,
                    FundOrderTypeEnum.BUY,
                    state.units.value!!.toString(),
                    state.brokerageBalance.value!!
                )
            }
        } else if (response is ErrorResponse) {
        }
    }

    /**
     * Re-checks the market for the current fund. It is a no-op when no fund overview is set.
     */
    fun refreshMarketState() {
        state.fundOverview.value?.let { fundOverview ->
            requestMarketState(fundOverview.dsCode)
        }
    }

    /**
     * Chooses the next step from the market state.
     */
    fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
        hideLoading()
        if (response is SuccessResponse) {
            when (response.value.state) {
                // With OPEN and workingHour true the order goes straight through. With OPEN but no
                // working hour, a queueable fund gets the yes/no confirmation and any other fund
                // gets the information dialog.
                MarketStateEnum.OPEN -> {
                    if (response.value.workingHour) {
                        placeOrder()
                    } else {
                        // Outside working hours, queueable funds may still be ordered after confirmation
                        if (state.fundOverview.value?.queueable == true) {
                            showOrderConfirmationDialog()
                        } else {
                            showOutsideWorkingHoursDialog()
                        }
                    }
                }
                // A closed market only shows the outside-hours notice and never offers to place
                // the order.
                MarketStateEnum.CLOSED -> {
                    showOutsideWorkingHoursDialog()
                }
                else -> {
                }
            }
        } else if (response is ErrorResponse) {
        }
    }

}
