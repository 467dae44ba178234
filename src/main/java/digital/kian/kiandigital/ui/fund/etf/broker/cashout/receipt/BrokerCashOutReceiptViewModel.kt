/*
 * Backs the receipt screen. The done button sends an action to the hosting activity that sets
 * RESULT_OK and finishes it, so the caller gets a successful result.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt

import android.app.Activity
import digital.kian.kiandigital.ui.base.BaseViewModel
import receiptstate.ReceiptState

class BrokerCashOutReceiptViewModel(
    val state: ReceiptState
) : BaseViewModel() {

    val resultCode: Int
        get() = Activity.RESULT_OK

    fun finishWithResult() {
        activityActions.send {
            it.setResult(resultCode)
            it.finish()
        }
    }

    fun onDoneClicked() {
        finishWithResult()
    }
}
