/*
 * Reports that the success screen is done by setting doneEvent to true in notifyDone. This is the
 * only state this model holds.
 */
package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class HomePortfolioNationalCodeSuccessViewModel : BaseViewModel() {

    fun notifyDone() {
        doneEvent.value = true
    }

    val doneEvent = SingleLiveEvent<Boolean>()
}
