package main.app.core.ui.fund.navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundType

/**
 * Opens what the fund overview and the buy confirmation lead to: the fund's details, links, the
 * payment of a buy and its result, the VIP and referral dialogs.
 */
interface FundNavigator {

    fun openUrl(activity: FragmentActivity, url: String)

    fun openFundDetails(activity: FragmentActivity)

    fun navigateToPayment(
        activity: FragmentActivity, amount: Long, dsName: String, dsCode: String, paymentResNum: String,
        levantId: String?, ownerName: String?, fundType: FundType, paymentReference: String?, description: String
    )

    fun navigateToPaymentResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, paymentReference: String,
        description: String
    )

    fun showVipDialog(activity: FragmentActivity, dsCode: String)

    fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit)
}
