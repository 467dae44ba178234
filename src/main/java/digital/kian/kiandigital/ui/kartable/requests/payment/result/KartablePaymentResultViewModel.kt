/*
 * Copies a payment result model's title, message, date, status and icon into observable fields for
 * the result screen. It also turns a back request into a back press on the hosting activity.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.result

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import paymentresult.PaymentResultModel

import digital.kian.kiandigital.ui.base.BaseViewModel

class KartablePaymentResultViewModel : BaseViewModel() {

    val title: MutableLiveData<String> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val date: MutableLiveData<String> = MutableLiveData()
    val status: MutableLiveData<String> = MutableLiveData()
    val iconRes: MutableLiveData<Int> = MutableLiveData()

    /**
     * setValue updates the values synchronously and must run on the main thread, so populate must
     * be called from there.
     */
    fun populate(resultModel: PaymentResultModel) {
        title.setValue(resultModel.title)
        message.setValue(resultModel.message)
        date.setValue(resultModel.date)
        status.setValue(resultModel.status)
        iconRes.setValue(resultModel.iconRes)
    }

    fun goBack() {
        // The back press is sent as an activity action, so the view model never holds the
        // activity.
        activityActions.emit { activity: FragmentActivity -> activity.onBackPressed() }
    }

}
