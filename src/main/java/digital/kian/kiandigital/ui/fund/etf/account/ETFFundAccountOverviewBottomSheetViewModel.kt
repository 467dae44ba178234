/*
 * Holds a bottom sheet's fund account list and the picked item as observable data, and signals
 * loading through a one-shot event.
 */
package digital.kian.kiandigital.ui.fund.etf.account

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import model.FundAccountItem

class ETFFundAccountOverviewBottomSheetViewModel : BaseViewModel() {

    var items: List<FundAccountItem>? = null

    val selectedItem = MutableLiveData<FundAccountItem>()
    val loading = SingleLiveEvent<Boolean>()

    override fun showLoading() {
        loading.value = true
    }

    fun selectItem(item: FundAccountItem) {
        // postValue delivers the item on the main thread, so a pick may come from any thread.
        selectedItem.postValue(item)
    }
}
