package pc

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.home.fund.FundType

/** Opens the fund picker, and the overview of the fund picked there. */
interface FundNavigator {

    fun openFundPicker(activity: FragmentActivity)

    fun openFundOverview(activity: FragmentActivity, dsCode: String)

    fun showFundPicker(activity: FragmentActivity)

    /** The ETF buy of the account's fund, for the account (accountId) and its owner. */
    fun openBuy(activity: FragmentActivity, detail: FundAccountDetail, accountId: String?, ownerName: String)

    fun openBuyDialog(activity: FragmentActivity, dsCode: String, dsName: String, accountId: String?)

    fun showInformationRequired(activity: FragmentActivity, message: String)

    fun showRqRequired(activity: FragmentActivity, message: String)

    fun showSellDisclaimer(activity: FragmentActivity)

    fun showFundDisclaimer(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, accountId: String?)

    /** Told each time the account's detail (with its fund overview) is loaded. */
    fun showSellInformation(activity: FragmentActivity)

    fun openFundDetails(activity: FragmentActivity, dsCode: String)

    fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit)

    fun showBuyInformation(activity: FragmentActivity, dsCode: String)

    /** The receipt of a payment in progress. */
    fun navigate(activity: FragmentActivity)

    /** The date range picker, for a result under requestCode: the range picked ("StartDate", "EndDate"). */
    fun openDateRangePicker(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean)

    /** The transaction type filter of the broker's transaction list. */
    fun openTransactionFilter(activity: FragmentActivity)
}
