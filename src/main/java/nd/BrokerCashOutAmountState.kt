package nd

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import javax.inject.Inject

/**
 * The cash-out's amount step: the broker, the balance chosen and the amount typed. The amount may
 * go on only when given and not beyond that balance.
 */
class BrokerCashOutAmountState @Inject constructor() {
    var brokerCode: String? = null
    var buyPower = 0L
    lateinit var availableBalance: AvailableBalance
    val amountText = MutableLiveData("")
    val canContinue = MutableLiveData(false)
    val exceedsBalance = MutableLiveData(false)

    val amount: Long get() = amountText.value?.toLongOrNull() ?: 0L

    fun updateAmount(text: String) {
        amountText.value = text
        val over = ::availableBalance.isInitialized && amount > availableBalance.balance
        exceedsBalance.value = over
        canContinue.value = amount > 0 && !over
    }
}
