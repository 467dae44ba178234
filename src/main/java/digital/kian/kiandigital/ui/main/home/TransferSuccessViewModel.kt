/*
 * Holds the values shown on the transfer success screen as LiveData, starting at zero or empty
 * strings, and signals closing through a one-shot event.
 */
package digital.kian.kiandigital.ui.main.home

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import hl.formatAmount
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider

class TransferSuccessViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    val amount = MutableLiveData(0L)
    val message = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val referenceNumber = MutableLiveData("")
    val dateText = MutableLiveData("")
    val sourceName = MutableLiveData("")
    val destinationName = MutableLiveData("")

    val finishEvent = SingleLiveEvent<Boolean>()

    fun requestFinish() {
        finishEvent.value = true
    }

    fun getAmountText(): String =
        amount.value?.let { formatAmount(it, resourceProvider) }.toString()

}
