/*
 * Lets the bound layout close its activity by posting a finish call through activityActions.
 */
package digital.kian.kiandigital.ui.fund.payment.pending

import digital.kian.kiandigital.ui.base.BaseViewModel

class ReceiptPendingViewModel: BaseViewModel() {

    fun dismiss(){
        activityActions.post { it.finish() }
    }

}
