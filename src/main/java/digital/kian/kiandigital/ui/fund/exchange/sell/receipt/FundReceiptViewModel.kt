/*
 * Holds the receipt state for binding and, on close, posts an action that the hosting activity
 * runs to report RESULT_OK and finish.
 */
package digital.kian.kiandigital.ui.fund.exchange.sell.receipt

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.base.BaseViewModel
import le.ReceiptState

class FundReceiptViewModel(
    val state: ReceiptState
) : BaseViewModel() {

    fun close() {
        activityActions.post(ResultOkFinisher)
    }

    private object ResultOkFinisher : (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
