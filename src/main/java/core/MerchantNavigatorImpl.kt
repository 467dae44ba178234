/*
 * Shows the merchant payment steps as fragments in the payment container, giving each the payment
 * model as arguments. The bank page's URL goes to the gateway wrapper.
 */
package core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.payment.PaymentActivity
import digital.kian.kiandigital.ui.payment.confirmation.MerchantInfoConfirmationFragment
import digital.kian.kiandigital.ui.payment.merchantinfo.MerchantInfoFragment
import gateway.PaymentServiceWrapper
import javax.inject.Inject
import model.PaymentModel

/**
 * The merchant's details and the confirmation replace each other in PaymentActivity's container
 * (Back from the confirmation returns to the amount); the bank's page opens outside the app.
 */
class MerchantNavigatorImpl @Inject constructor(private val gateway: PaymentServiceWrapper) : MerchantNavigator {

    /**
     * Arguments are set before the transaction so the fragment finds them when it is created.
     * commit schedules the replace and throws if the activity's state is already saved.
     */
    private fun show(activity: FragmentActivity, screen: Fragment, paymentModel: PaymentModel, back: Boolean) {
        screen.arguments = PaymentActivity.createArguments(paymentModel)
        activity.supportFragmentManager.beginTransaction().replace(R.id.payment_container, screen)
            .apply { if (back) addToBackStack(null) }.commit()
    }

    /**
     * Not added to the back stack, so Back does not restore the fragment it replaced.
     */
    override fun openPayment(activity: FragmentActivity, paymentModel: PaymentModel) =
        show(activity, MerchantInfoFragment(), paymentModel, false)

    /**
     * Added to the back stack, so Back pops it and the merchant details return.
     */
    override fun openPaymentConfirmation(activity: FragmentActivity, paymentModel: PaymentModel) =
        show(activity, MerchantInfoConfirmationFragment(), paymentModel, true)

    override fun openPgLanding(activity: FragmentActivity, url: String) = gateway.open(activity, url)
}
