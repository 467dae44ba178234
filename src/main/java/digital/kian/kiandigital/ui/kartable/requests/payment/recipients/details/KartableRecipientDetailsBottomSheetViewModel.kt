/*
 * Fills the recipient detail sheet's observable fields from one RecipientItem, and closes the
 * sheet through a one-shot event when dismiss is called.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import yg.RecipientItem

class KartableRecipientDetailsBottomSheetViewModel(
    private val resource: ResourceProvider
) : BaseViewModel() {

    val dismissEvent = SingleLiveEvent<Boolean>()
    val name = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    /**
     * A null item sets all four fields to null. The amount is formatted with its unit only when it
     * is present, and is otherwise null.
     */
    fun setItem(item: RecipientItem?) {
        name.value = item?.name
        amount.value = item?.amount?.let { ActivityHelper.formatAmountWithUnit(it, resource) }
        subtitle.value = item?.subtitle
        description.value = item?.description
    }

    fun dismiss() {
        dismissEvent.value = true
    }
}
