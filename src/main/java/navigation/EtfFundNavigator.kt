package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType

/**
 * Opens the steps of the ETF jobs: the buy request and its confirmation, the broker charge that
 * covers a buy beyond the buying power, the sell request, and the order placed. EtfFundNavigatorImpl
 * opens them.
 */
interface EtfFundNavigator {

    /** The buy request of the fund the ETF buy screen holds, for the account's owner. */
    fun showOwnerName(activity: FragmentActivity, ownerName: String)

    fun openConfirmPurchaseDialog(activity: FragmentActivity, fundOverview: FundOverview, amount: Long, unitPrice: Long, brokerCode: String)

    /** The broker charge for the shortfall: the amount still missing from the buying power. */
    fun openPurchaseDialog(
        activity: FragmentActivity, brokerOverview: BrokerOverview, shortfall: Long, dsCode: String, dsName: String,
        unitPrice: Long, amount: Long?, brokerCode: String?, ownerName: String, fundOverview: FundOverview
    )

    fun navigateToOrder(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        units: String, brokerageBalance: String
    )

    /** The sell request of the fund the ETF sell screen holds. */
    fun openFundSell(activity: FragmentActivity, detail: FundAccountDetail, brokerBalance: BrokerBalance?)

    fun openOrderResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        units: String, summary: String
    )

    /** The ETF sell of the account (accountId) from the overview, with the broker's balance. */
    fun openSell(activity: FragmentActivity, detail: FundAccountDetail, brokerBalance: BrokerBalance, accountId: String?)

    /** Closes the sheet shown over the broker home, if any. */
    fun dismissSheet(activity: FragmentActivity)

    /** The broker home's balance page for the overview given. */
    fun openBrokerOverview(activity: FragmentActivity, brokerOverview: BrokerOverview)

    /** The broker charge's confirmation of the amount (and description) entered. */
    fun openChargeSheet(activity: FragmentActivity, amount: Long, description: String)
}
