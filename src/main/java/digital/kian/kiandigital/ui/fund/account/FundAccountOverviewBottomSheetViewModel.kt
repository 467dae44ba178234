/*
 * Holds the state of a fund-selection bottom sheet: the item list, a one-shot enable event and the
 * last selected item.
 */
package digital.kian.kiandigital.ui.fund.account

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import zh.FundItem
import livedata.SingleLiveEvent

class FundAccountOverviewBottomSheetViewModel : BaseViewModel() {

    var items: List<FundItem>? = null

    val enabledLiveData = SingleLiveEvent<Boolean>()

    val selectedItemLiveData = MutableLiveData<FundItem>()

    /**
     * postValue delivers asynchronously, so observers receive the item on the main thread
     * afterwards.
     */
    fun selectItem(item: FundItem) {
        selectedItemLiveData.postValue(item)
    }

    fun enable() {
        enabledLiveData.value = true
    }
}
