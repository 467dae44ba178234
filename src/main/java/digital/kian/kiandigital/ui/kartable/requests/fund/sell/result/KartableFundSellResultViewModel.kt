/*
 * Holds the results of a fund sell request as observable fields for the screen. bindResult copies
 * each field of the model into its LiveData, and onBackClicked passes a back press to the hosting
 * activity.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.result

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import result.FundSellResultModel

class KartableFundSellResultViewModel :
    BaseViewModel() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val status = MutableLiveData<Int>()

    /**
     * setValue updates observers synchronously, so this must run on the main thread.
     */
    fun bindResult(resultModel: FundSellResultModel) {
        title.setValue(resultModel.title)
        description.setValue(resultModel.description)
        date.setValue(resultModel.date)
        amount.setValue(resultModel.amount)
        status.setValue(resultModel.status)
    }

    fun onBackClicked() {
        activityActions.send { it.onBackPressed() }
    }
}
