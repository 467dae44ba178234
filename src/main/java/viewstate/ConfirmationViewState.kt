package viewstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import model.PaymentModel

/** What a merchant payment's confirmation shows: to whom, how much. */
class ConfirmationViewState @Inject constructor() {
    val merchantName = MutableLiveData<String>()
    val amount = MutableLiveData<String>()

    fun bind(paymentModel: PaymentModel) {
        merchantName.value = paymentModel.merchantName
        amount.value = paymentModel.amount.toLongOrNull()?.let { String.format("%,d", it) } ?: paymentModel.amount
    }
}
