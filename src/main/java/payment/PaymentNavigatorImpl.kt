package payment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.payment.PaymentActivity
import javax.inject.Inject
import model.PaymentModel

/**
 * The scanner is a camera app that answers the scan intent with the code it read (a barcode
 * scanner's SCAN action); DetectPaymentActivity takes its result.
 */
class PaymentNavigatorImpl @Inject constructor() : PaymentNavigator {

    override fun openScanner(activity: FragmentActivity) =
        activity.startActivityForResult(Intent(SCAN), REQUEST_SCAN)

    override fun openPayment(activity: FragmentActivity, paymentModel: PaymentModel) =
        activity.startActivity(Intent(activity, PaymentActivity::class.java).putExtras(PaymentActivity.createArguments(paymentModel)))

    companion object {
        const val SCAN = "com.google.zxing.client.android.SCAN"
        const val SCAN_RESULT = "SCAN_RESULT"
        const val REQUEST_SCAN = 4901
    }
}
