package ee

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import javax.inject.Inject

/**
 * An ETF sell being requested: the fund account, the units typed (query) and the error they give,
 * none while they are within the sellable units and the fund's minimum.
 */
class EtfFundSellState @Inject constructor() {
    val detailLiveData = MutableLiveData<FundAccountDetail?>()
    val errorMessage = MutableLiveData<String?>()
    val canSubmit = MutableLiveData(false)
    var query = ""
    var unitSellAmount = 0L
    var minSellAmount = 0L
    var balance: BrokerBalance? = null
    /** Messages for the two ways the units can be wrong; set by the screen. */
    var aboveAvailableMessage = ""
    var belowMinimumMessage = ""

    var detail: FundAccountDetail?
        get() = detailLiveData.value
        set(value) {
            detailLiveData.value = value
        }

    val availableUnits get() = detail?.sellableShares ?: 0L

    val unitsToSell get() = query.filter(Char::isDigit).toLongOrNull() ?: 0L

    /** Checks the units typed: none, more than the sellable units, or fewer than the minimum. */
    fun catchErrorMessage() {
        val units = unitsToSell
        errorMessage.value = when {
            units > availableUnits -> aboveAvailableMessage
            units in 1 until minSellAmount -> belowMinimumMessage
            else -> null
        }
        canSubmit.value = units > 0 && errorMessage.value == null
    }
}
