/*
 * Passes the chosen fund to completeAction and then fires doneState. completeAction must be
 * assigned before selectAsset, or the lateinit access throws.
 */
package digital.kian.kiandigital.ui.broker

import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class SelectAssetViewModel : BaseViewModel() {
    lateinit var completeAction: (FundInformationListResponseItem) -> Unit
    val doneState = SingleLiveEvent<Boolean>()

    fun selectAsset(item: FundInformationListResponseItem) {
        completeAction.invoke(item)
        doneState.value = true
    }

    /**
     * Fires doneState without invoking completeAction.
     */
    fun markDone() {
        doneState.value = true
    }
}
