package brokerhome

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** The broker home: the broker overview shown, the fund it was opened for, the refresh signal. */
class BrokerHomeState @Inject constructor() {
    private val refresh = MutableLiveData<Boolean>()
    private val fundOverview = MutableLiveData<FundOverview>()
    private val brokerOverview = MutableLiveData<BrokerOverview>()

    fun refreshLiveData() = refresh

    fun fundOverviewLiveData() = fundOverview

    fun brokerOverviewLiveData() = brokerOverview
}
