/*
 * Holds the broker overview and the fund overview as MutableLiveData. The setters write them, and
 * the getters return the same objects typed as LiveData, so observers can read but not write them.
 */
package vd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** The broker home's balance page: the broker overview (balance, buying power) and the fund. */
class BrokerOverviewState @Inject constructor() {
    private val brokerOverview = MutableLiveData<BrokerOverview>()
    private val fundOverview = MutableLiveData<FundOverview>()

    fun setBrokerOverview(overview: BrokerOverview) {
        // Assigning value must happen on the main thread; LiveData throws if it is set from
        // another thread.
        brokerOverview.value = overview
    }

    fun setFundOverview(overview: FundOverview) {
        fundOverview.value = overview
    }

    fun brokerOverview(): LiveData<BrokerOverview> = brokerOverview

    fun fundOverview(): LiveData<FundOverview> = fundOverview
}
