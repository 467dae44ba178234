package fundstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import javax.inject.Inject

/**
 * An ETF buy being requested: the fund account, its limits, the broker's balance and what the user
 * typed, as an amount of money or as a number of units (byUnits).
 */
class FundBuyRequestState @Inject constructor() {
    val accountDetail = MutableLiveData<FundAccountDetail>()
    val loading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val brokerCodeLiveData = MutableLiveData("")
    val amountLiveData = MutableLiveData<Long?>()
    val byUnits = MutableLiveData(false)
    var brokerOverview: BrokerOverview? = null
        set(value) {
            field = value
            brokerCodeLiveData.value = value?.brokerInfo?.code ?: ""
        }
    var unitBuyAmount = 0L
    var minBuyAmount = 0
    var amountLimit = 0
    var maxBuyAmount = 0L

    /** The price of one unit. */
    val unitPrice get() = unitBuyAmount

    fun updateAccountDetail(detail: FundAccountDetail) {
        accountDetail.value = detail
    }

    /** The whole units the input buys, at the unit price. */
    fun units(): Long {
        val input = amountLiveData.value ?: 0L
        return if (byUnits.value == true) input else if (unitPrice > 0) input / unitPrice else 0L
    }

    /** What the order costs: the units the input buys times the unit price. */
    fun getAvailableAmount(): Long = units() * unitPrice
}
