package fundstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import java.text.NumberFormat
import javax.inject.Inject

/** The buy being paid: the fund, the amount, the units it buys and its description. */
class FundState @Inject constructor() {
    private val fundOverview = MutableLiveData<FundOverview?>()
    private val amount = MutableLiveData<Long>()
    private val volume = MutableLiveData<Long>()
    private val description = MutableLiveData<String?>()

    fun setOrder(fundOverview: FundOverview?, paymentAmount: Long, volume: Long, description: String?) {
        this.fundOverview.value = fundOverview
        amount.value = paymentAmount
        this.volume.value = volume
        this.description.value = description
    }

    fun fundOverview(): MutableLiveData<FundOverview?> = fundOverview

    fun amount(): MutableLiveData<Long> = amount

    fun volume(): MutableLiveData<Long> = volume

    fun description(): MutableLiveData<String?> = description

    /** Digits grouped by the default locale, e.g. 1234567 gives "1,234,567". */
    fun formatAmount(amount: Long): String = NumberFormat.getInstance().format(amount)
}
