package ae

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** The ETF buy order being confirmed: the fund, the units, their total price and the broker balance. */
class FundBuyState @Inject constructor() {
    val fundOverview = MutableLiveData<FundOverview?>()
    val units = MutableLiveData<Long>()
    val amount = MutableLiveData<Long>()
    val brokerageBalance = MutableLiveData<String>()

    fun update(fundOverview: FundOverview?, units: Long, totalPrice: Long, brokerageBalance: String) {
        this.fundOverview.value = fundOverview
        this.units.value = units
        amount.value = totalPrice
        this.brokerageBalance.value = brokerageBalance
    }
}
