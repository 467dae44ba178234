package cashout

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount
import javax.inject.Inject

/**
 * The cash-out's confirmation: the balance and amount, the broker's bank accounts with the one
 * chosen to be paid into, and the config banks their logos come from.
 */
class BrokerCashOutConfirmationState @Inject constructor() {
    var capitalMarket: String? = null
    var fundCode = ""
    private var balance: AvailableBalance? = null
    val availableBalance: AvailableBalance get() = balance!!
    private var amountValue = 0L
    val amount get() = amountValue
    private var unitsValue = 0L
    val units get() = unitsValue
    val brokerBankAccounts = MutableLiveData<List<BrokerBankAccount>>()
    private var banks: List<ConfigBank> = emptyList()
    val configBanks get() = banks
    var selectedBankAccount: BrokerBankAccount? = null
    val selectedIndex = MutableLiveData<Int>()
    val loading = MutableLiveData(false)
    val dismissDialog = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    /** The chosen account changed; the confirm button follows. */
    val canConfirm = MutableLiveData(false)

    /** What the receipt gives as the cash-out's mark: the day the balance is paid. */
    val trackingCode: String get() = availableBalance.getPersianDate()

    fun setAvailableBalance(value: AvailableBalance) { balance = value }
    fun setAmount(value: Long) { amountValue = value }
    fun setUnits(value: Long) { unitsValue = value }
    fun setConfigBanks(value: List<ConfigBank>) { banks = value }
    fun setBrokerBankAccounts(value: List<BrokerBankAccount>) { brokerBankAccounts.value = value }

    fun updateSelection(account: BrokerBankAccount, position: Int) {
        account.isSelected = true
        selectedIndex.value = position
    }

    fun updateAccountIndex(account: BrokerBankAccount, position: Int) {
        account.isSelected = false
        selectedIndex.value = position
    }

    fun refresh() { canConfirm.value = selectedBankAccount != null }
}
