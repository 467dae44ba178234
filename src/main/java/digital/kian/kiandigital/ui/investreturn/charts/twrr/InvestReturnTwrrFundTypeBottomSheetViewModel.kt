/*
 * Holds the fund type picked in a bottom sheet and a one-shot dismiss signal, both observed by the
 * sheet's view.
 */
package digital.kian.kiandigital.ui.investreturn.charts.twrr

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class InvestReturnTwrrFundTypeBottomSheetViewModel(
) : BaseViewModel() {


    val dismissEvent = SingleLiveEvent<Boolean>()
    val selectedFundType = MutableLiveData<String>()

    fun selectFundType(item: InvestReturnFundTypeEnum) {
        // Stores the enum constant's name, and posts it so it can be called off the main thread.
        selectedFundType.postValue(item.name)
    }

    fun dismiss() {
        dismissEvent.value = true
    }
}
