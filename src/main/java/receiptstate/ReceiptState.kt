package receiptstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/** What the receipt of a broker cash-out shows: its date and amount. */
class ReceiptState @Inject constructor() {
    val date = MutableLiveData("")
    val amount = MutableLiveData("")

    fun updateDate(value: String) { date.value = value }
    fun updateAmount(value: String) { amount.value = value }
}
