/*
 * Holds the fund type chosen in a bottom sheet as its enum constant name, and signals through a
 * one-shot event that the sheet should close.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pure

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class InvestReturnPureFundTypeBottomSheetViewModel : BaseViewModel() {
    val selectionEvent = SingleLiveEvent<Boolean>()
    val selectedFundName = MutableLiveData<String>()

    /**
     * postValue is used, so the name reaches observers asynchronously on the main thread.
     */
    fun selectFundType(item: InvestReturnFundTypeEnum) {
        selectedFundName.postValue(item.name)
    }

    fun dismiss() {
        selectionEvent.setValue(true)
    }
}
