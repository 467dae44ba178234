package sellstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import java.text.NumberFormat
import javax.inject.Inject

/**
 * The ETF sell being confirmed: the fund, the units to sell, what they are worth, the broker
 * balance and the bank account chosen for the money (none until one is picked).
 */
class SellState @Inject constructor() {
    private val fundOverview = MutableLiveData<FundOverview?>()
    private val brokerBalance = MutableLiveData<BrokerBalance?>()
    private val units = MutableLiveData<Long>()
    private val summary = MutableLiveData<String>()
    private var bankAccount: String? = null

    fun initialize(fundOverview: FundOverview?, brokerBalance: BrokerBalance?, units: Long, unitPrice: Long, maxPrice: Long) {
        this.fundOverview.value = fundOverview
        this.brokerBalance.value = brokerBalance
        this.units.value = units
        summary.value = NumberFormat.getInstance().format(units * unitPrice)
    }

    fun fundOverview() = fundOverview

    fun brokerBalance() = brokerBalance

    fun units() = units

    fun summary() = summary

    fun bankAccount() = bankAccount

    fun selectBankAccount(id: String?) {
        bankAccount = id
    }
}
