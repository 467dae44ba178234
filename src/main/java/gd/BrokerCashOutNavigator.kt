package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview

/** The pages of a broker cash-out: its first page and the request once confirmed. */
interface BrokerCashOutNavigator {
    fun openCashOutPage(activity: FragmentActivity, overview: BrokerOverview, levantId: String?)

    fun openCashOutRequest(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, levantId: String?, fundOverview: FundOverview
    )
}
