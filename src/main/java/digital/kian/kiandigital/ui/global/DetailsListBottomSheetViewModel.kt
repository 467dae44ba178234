/*
 * Exposes a one-shot dismiss event that requestDismiss fires with true for an observing bottom
 * sheet.
 */
package digital.kian.kiandigital.ui.global

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class DetailsListBottomSheetViewModel : BaseViewModel() {

    val dismissEvent = SingleLiveEvent<Boolean>()

    fun requestDismiss() {
        dismissEvent.postValue(true)
    }

}
