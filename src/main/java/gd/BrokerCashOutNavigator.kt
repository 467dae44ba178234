package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview

/**
 * The pages of a broker cash-out: its first page (the available balances), the amount, its
 * confirmation, the receipt, and the request once confirmed. BrokerCashOutNavigatorImpl opens them.
 */
interface BrokerCashOutNavigator {
    fun openCashOutPage(activity: FragmentActivity, overview: BrokerOverview, levantId: String?)

    fun openCashOutRequest(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, levantId: String?, fundOverview: FundOverview?
    )

    /** The amount to take from the balance chosen. */
    fun openCashOutSheet(activity: FragmentActivity, brokerCode: String, balance: AvailableBalance, buyPower: Long, levantId: String?)

    fun openConfirmation(
        activity: FragmentActivity, brokerCode: String, balance: AvailableBalance, buyPower: Long, amount: Long, levantId: String?
    )

    fun launchBankPicker(activity: FragmentActivity)

    /** The cash-out's receipt, for a result under requestCode: the amount (units) and the day it is paid (trackingCode). */
    fun launchVerification(activity: FragmentActivity, requestCode: Int, units: Long, trackingCode: String?)
}
