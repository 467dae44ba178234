package payment

import androidx.fragment.app.FragmentActivity
import model.PaymentModel

/** From the payment code's entry: the code scanner, the payment of a code. */
interface PaymentNavigator {

    fun openScanner(activity: FragmentActivity)

    fun openPayment(activity: FragmentActivity, paymentModel: PaymentModel)
}
