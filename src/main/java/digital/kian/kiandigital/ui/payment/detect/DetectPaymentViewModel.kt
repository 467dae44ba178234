/*
 * Takes a payment code, either typed in or from a scanner, and forwards it to the payment screen.
 * onCodeChanged stores the latest text and marks it valid only at exactly eight characters.
 * submitCode reads that same stored text, so it acts only after a change has been recorded.
 */
package digital.kian.kiandigital.ui.payment.detect

import android.text.Editable
import digital.kian.kiandigital.ui.base.BaseViewModel
import model.PaymentModel
import payment.PaymentNavigator
import livedata.SingleLiveEvent
import permission.PermissionUtil

class DetectPaymentViewModel(
        private val permissionUtil: PermissionUtil,
        private val navigator: PaymentNavigator
) : BaseViewModel() {

    private var code = ""

    val isProcessing = SingleLiveEvent(false)
    val isCodeValid = SingleLiveEvent(false)

    fun onCodeChanged(editable: Editable){
        code = editable.toString()
        // For example, "1234567" gives false and "12345678" gives true.
        isCodeValid.value = code.length == 8
    }

    fun submitCode(){
        if (code.length == 8)
            navigateToPayment(PaymentModel(code))
    }

    fun onScanClicked(){
        activityActions.post {
            navigator.openScanner(it)
        }
    }

    fun navigateToPayment(paymentModel: PaymentModel) {
        activityActions.post {
            navigator.openPayment(it, paymentModel)
        }
    }
}
