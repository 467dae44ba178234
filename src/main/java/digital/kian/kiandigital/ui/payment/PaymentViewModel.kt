/*
 * Holds the success screen's icon and title and hands a payment to the merchant navigator through
 * activityActions, which supplies the value the navigator opens the payment with.
 */
package digital.kian.kiandigital.ui.payment

import checkout.PaymentFlow
import core.MerchantNavigator
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import helpers.BitmapHelper
import model.PaymentModel
import provider.FileProvider
import digital.kian.kiandigital.util.resource.ResourceProvider

class PaymentViewModel(
    private val fileProvider: FileProvider,
    private val bitmapHelper: BitmapHelper,
    private val navigator: MerchantNavigator,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    val successIcon = SingleLiveEvent<Int>(R.drawable.vector_successful_tealish)
    val successTitle = SingleLiveEvent<String>(resourceProvider.getString(R.string.topup_receipt_success_title))
    lateinit var paymentFlow: PaymentFlow

    fun processPayment(paymentModel: PaymentModel) {
        // The navigator gets whatever dispatch passes in as it, together with the unchanged
        // payment model.
        activityActions.dispatch {
            navigator.openPayment(it, paymentModel)
        }
    }
}
