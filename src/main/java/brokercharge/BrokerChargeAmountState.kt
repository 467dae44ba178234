package brokercharge

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import javax.inject.Inject

/** The broker charge's amount step: the amount and description entered, the fund and broker charged. */
class BrokerChargeAmountState @Inject constructor() {
    var fundId: Long = 0L
    var brokerOverview: BrokerOverview? = null
    /** The fund and units of the buy whose shortfall this charge covers; none for a plain charge. */
    var dsCode: String? = null
    var dsName: String = ""
    var orderUnit: Long = 0L
    val amount = MutableLiveData<Long?>(null)
    val description = MutableLiveData("")

    fun amountValue(): Long = amount.value ?: 0L

    fun descriptionValue(): String = description.value.orEmpty()
}
