/*
 * Keeps the state of an owner-picking bottom sheet: the chosen OtherItem as LiveData, a plain list
 * of typed-in entries, and a one-shot dismiss event.
 */
package digital.kian.kiandigital.ui.investreturn.ownerdetails

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class InvestReturnOwnerDetailBottomSheetViewModel : BaseViewModel() {

    private val selectedItem = MutableLiveData<OtherItem>()
    fun getSelectedItem(): MutableLiveData<OtherItem> = selectedItem
    fun selectOwner(item: OtherItem) {
        selectedItem.postValue(item)
    }

    private val otherItems = arrayListOf<OtherItem>()
    fun getOthers(): ArrayList<OtherItem> = otherItems
    /**
     * Null text is stored as an empty string and tagged with the current user id; the list is not
     * observable, so readers must call getOthers again.
     */
    fun addOther(others: String?) {
        otherItems.add(
            OtherItem(
                tokenRepository.getUserId(),
                others ?: ""
            )
        )
    }

    public val dismissEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    fun dismiss() {
        dismissEvent.setValue(true)
    }
}
