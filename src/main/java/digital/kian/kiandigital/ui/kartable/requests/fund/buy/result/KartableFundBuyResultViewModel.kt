/*
 * Holds a finished fund-buy result as LiveData for a result screen: bindResult copies the model's
 * headline, subtitle, date, reference number and icon, and closeScreen sends a back press to the
 * hosting activity.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.result

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import fundbuyresult.KartableFundBuyResultModel

class KartableFundBuyResultViewModel : BaseViewModel() {
    val headline = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val dateLabel = MutableLiveData<String?>()
    val referenceNumber = MutableLiveData<String?>()
    val iconResId = MutableLiveData<Int>()

    /**
     * Each field is replaced, so binding a second model overwrites every value shown before.
     */
    fun bindResult(resultModel: KartableFundBuyResultModel) {
        headline.value = resultModel.headline
        subtitle.value = resultModel.subtitle
        dateLabel.value = resultModel.dateLabel
        referenceNumber.value = resultModel.referenceNumber
        iconResId.value = resultModel.iconResId
    }

    /**
     * Sent through activityActions, so the back press runs on the activity that receives the
     * action, not inside the view model.
     */
    fun closeScreen() {
        activityActions.send { activity: FragmentActivity -> activity.onBackPressed() }
    }
}
