/*
 * Holds the broker charge confirmation's data. The overview, buying power, ISIN and fund are
 * LiveData that the screen observes. The amount, share count and owner name are plain fields that
 * must be set before they are read.
 */
package chargestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import java.text.NumberFormat
import javax.inject.Inject

/** The broker charge's confirmation: the amount, the broker charged and its buying power after it, the order it covers. */
class BrokerChargeState @Inject constructor() {
    private val brokerOverview = MutableLiveData<BrokerOverview>()
    private val buyPower = MutableLiveData<Long>()
    private val isin = MutableLiveData<String?>()
    private val fundOverview = MutableLiveData<FundOverview?>()
    private var amount = 0L
    private var pose = 0L
    private var shareCount = 0L
    private var ownerName = ""

    fun setBrokerOverview(overview: BrokerOverview) {
        brokerOverview.value = overview
    }

    /**
     * Throws if setBrokerOverview has not run. Setting the value must happen on the main thread.
     */
    fun getBrokerOverview(): BrokerOverview = brokerOverview.value!!

    fun brokerOverviewLive(): LiveData<BrokerOverview> = brokerOverview

    fun setBuyPower(value: Long) {
        buyPower.value = value
    }

    fun buyPowerLive(): LiveData<Long> = buyPower

    /**
     * Returns the mutable holder itself, so callers write the ISIN directly.
     */
    fun isinLive(): MutableLiveData<String?> = isin

    fun fundOverviewLive(): MutableLiveData<FundOverview?> = fundOverview

    fun setPose(value: Long) {
        pose = value
    }

    fun setShareCount(value: Long) {
        shareCount = value
    }

    /**
     * Returns the count from setShareCount, which is zero until it is set.
     */
    fun getQuantity(): Long = shareCount

    fun saveOwnerName(name: String) {
        ownerName = name
    }

    fun getOwnerName(): String = ownerName

    fun setAmount(value: Long) {
        amount = value
    }

    fun getAmount(): Long = amount

    /**
     * Groups digits by the default locale. For example, 1234567 gives "1,234,567" in an English
     * locale.
     */
    fun format(value: Long): String? = NumberFormat.getInstance().format(value)
}
