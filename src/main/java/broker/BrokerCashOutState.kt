package broker

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** The broker account a cash-out is taken from, and the fund it belongs to. */
class BrokerCashOutState @Inject constructor() {
    lateinit var brokerOverview: BrokerOverview
    val fundOverview = MutableLiveData<FundOverview>()
}
