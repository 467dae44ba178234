package core

import androidx.fragment.app.FragmentActivity
import model.PaymentModel

/** The steps of a merchant payment inside PaymentActivity, and the bank's payment page. */
interface MerchantNavigator {

    fun openPayment(activity: FragmentActivity, paymentModel: PaymentModel)

    fun openPaymentConfirmation(activity: FragmentActivity, paymentModel: PaymentModel)

    fun openPgLanding(activity: FragmentActivity, url: String)
}
