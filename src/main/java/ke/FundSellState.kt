package ke

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** The sell being confirmed: the fund, the units sold and what they are worth. */
class FundSellState @Inject constructor() {
    val fundOverview = MutableLiveData<FundOverview?>()
    val sellAmount = MutableLiveData<Long>()
    var totalUnit = 0L

    fun setData(fundOverview: FundOverview?, sellAmount: Long, totalUnit: Long) {
        this.fundOverview.value = fundOverview
        this.sellAmount.value = sellAmount
        this.totalUnit = totalUnit
    }
}
