/*
 * Drives a screen where the user confirms a pending fund order. It formats the amounts, sends the
 * confirmation through ConfirmSellOrderUseCase, and closes the activity on success. dsCode and
 * item must be assigned before confirmOrder runs. UI work reaches the activity only through
 * LiveData and posted activityActions.
 */
package digital.kian.kiandigital.ui.fund.orders.pending.confirm

import androidx.lifecycle.MutableLiveData
import analytics.BiometricAction
import analytics.BiometricActionRequest
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import extensions.formatPrice
import formatter.CurrencyFormatter
import model.FundPendingItem
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.CancelPendingOrderWithOtpUseCase
import usecase.ConfirmSellOrderUseCase
import java.math.BigDecimal

class FundPendingUserConfirmViewModel(
    private val res: ResourceProvider,
    private val confirmSellOrderUseCase: ConfirmSellOrderUseCase,
    private val cancelPendingOrderWithOtpUseCase: CancelPendingOrderWithOtpUseCase
) : BaseViewModel() {

    val unitValueText = MutableLiveData<String>()
    val totalValueText = MutableLiveData<String>()
    val totalValue = MutableLiveData<String>()

    lateinit var dsCode: String
    lateinit var item: FundPendingItem

    var refCode: String? = null

    /**
     * Multiplies price by units as a Long, so a price of 12000 and 5 units gives 60000, which is
     * shown through formatPrice, a unit-count string resource and CurrencyFormatter with the rial
     * label.
     */
    fun updateAmounts(price: Long, units: Int) {
        val total = price * units
        totalValueText.value = formatPrice(total, res)
        unitValueText.value = res.getString(R.string.fund_pending_unit_value, units)
        totalValue.value = CurrencyFormatter.format(BigDecimal(total), res.getString(R.string.rial))
    }

    /**
     * Reading the lateinit dsCode and item throws if either is unset; refCode is passed as is,
     * possibly null, and the subscription is kept in disposables.
     */
    fun confirmOrder() {
        confirmSellOrderUseCase.confirmSellOrder(
            dsCode = dsCode,
            units = item.units,
            refCode = refCode, orderId = item.orderId
        ).execute(
            disposables,
            ::onConfirmOrderResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    fun onConfirmOrderResponse(response: APIResponse<FundOrderDetail>) {
        // Hidden before branching so the loading indicator clears on both success and error.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Only SELL orders log a biometric action event keyed by dsCode; every success
                // then finishes the activity.
                if (item.type == FundOrderTypeEnum.SELL) {
                    eventLogger.logEvent(BiometricAction.CONFIRM_NON_ETF_CANCEL, BiometricActionRequest.Cancel(dsCode))
                }
                activityActions.postValue { it.finish() }
            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    fun showCancelDialog() {
        // Built inside a posted activity action because the dialog needs the activity as its
        // context; the positive button passes the dialog to onCancelDialogConfirmed.
        activityActions.postValue { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setCancelable(true)
                .setTitle(res.getString(R.string.fund_cancel_sell_order_title))
                .setMessage(res.getString(R.string.fund_cancel_sell_order_message))
                .setDescription(res.getString(R.string.fund_cancel_sell_order_description))
                .setPositiveButton(res.getString(R.string.fund_cancel_order_ok), ::onCancelDialogConfirmed)
                .negativeButton(res.getString(R.string.fund_cancel_order_cancel))
                .build()
                .show()
        }
    }

    fun onCancelClicked() {
        // Closes the screen without calling either use case.
        activityActions.postValue { it.finish() }
    }

    fun onCancelDialogConfirmed(kdAlertDialog: KdAlertDialog) {
    }
}
