/*
 * Carries out FundNavigator by starting activities with their argument bundles, or by showing
 * bottom sheets on the activity's supportFragmentManager. Some methods only forward:
 * showFundPicker goes to openFundPicker, and openFundDetails goes to openFundOverview. openBuy and
 * openDateRangePicker start for a result, so the calling activity gets the outcome in its result
 * callback. That result arrives under BUY_REQUEST or under the caller's requestCode.
 */
package pc

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import javax.inject.Inject
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyActivity
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerFilterFragment
import digital.kian.kiandigital.ui.fund.payment.pending.ReceiptPendingActivity
import digital.kian.kiandigital.ui.fund.CanNotBuyOrSellBottomSheet
import digital.kian.kiandigital.ui.fund.RQBottomSheet
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet

class FundNavigatorImpl @Inject constructor() : FundNavigator {

    override fun openFundPicker(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, FundPickerActivity::class.java))
    }

    override fun openFundOverview(activity: FragmentActivity, dsCode: String) {
        activity.startActivity(
            Intent(activity, FundOverviewActivity::class.java).putExtras(FundOverviewActivity.buildArgs(dsCode))
        )
    }

    override fun showFundPicker(activity: FragmentActivity) = openFundPicker(activity)

    override fun openBuy(activity: FragmentActivity, detail: FundAccountDetail, accountId: String?, ownerName: String) {
        // When the detail has no fund overview, or its dsCode is null, the method returns without
        // starting anything.
        val dsCode = detail.fundOverView?.dsCode ?: return
        // The buy screen gets the dsCode arguments plus owner_name and levant_id extras. accountId
        // is put as levant_id even when it is null.
        activity.startActivityForResult(
            Intent(activity, EtfFundBuyActivity::class.java).putExtras(EtfFundBuyActivity.buildArgsForDsCode(dsCode))
                .putExtra("owner_name", ownerName).putExtra("levant_id", accountId),
            BUY_REQUEST
        )
    }

    override fun openBuyDialog(activity: FragmentActivity, dsCode: String, dsName: String, accountId: String?) =
        TODO("the ETF buy dialog is not written")

    /**
     * Each sheet is shown under its own TAG, so the fragment manager can find it again by that
     * tag.
     */
    override fun showInformationRequired(activity: FragmentActivity, message: String) =
        CanNotBuyOrSellBottomSheet.newInstance(message).show(activity.supportFragmentManager, CanNotBuyOrSellBottomSheet.TAG)

    override fun showRqRequired(activity: FragmentActivity, message: String) =
        RQBottomSheet.newInstance(message).show(activity.supportFragmentManager, RQBottomSheet.TAG)

    override fun showSellDisclaimer(activity: FragmentActivity) = TODO("the sell disclaimer is not written")

    override fun showFundDisclaimer(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, accountId: String?) =
        TODO("the fund disclaimer is not written")

    /** No screen of the code shows the sell information: nothing opens. */
    override fun showSellInformation(activity: FragmentActivity) {
    }

    override fun openFundDetails(activity: FragmentActivity, dsCode: String) = openFundOverview(activity, dsCode)

    /**
     * onDone is handed to the referral sheet; this navigator never calls it itself.
     */
    override fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit) =
        InputReferralCodeBottomSheet.newInstance(referralTypeId, fromOverview, onDone).show(activity.supportFragmentManager, InputReferralCodeBottomSheet.TAG)

    override fun showBuyInformation(activity: FragmentActivity, dsCode: String) = TODO("the buy information is not written")

    /**
     * Starts ReceiptPendingActivity with no extras, so nothing about the payment travels in the
     * intent.
     */
    override fun navigate(activity: FragmentActivity) = activity.startActivity(Intent(activity, ReceiptPendingActivity::class.java))

    /**
     * Only start, end and isPortfolio come from the caller, and start and end may be null. The
     * fourth and fifth arguments are fixed at null and false.
     */
    override fun openDateRangePicker(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean) =
        activity.startActivityForResult(
            Intent(activity, DateRangeActivity::class.java)
                .putExtras(DateRangeActivity.createArguments(startDate, endDate, isPortfolio, null, false)),
            requestCode
        )

    /**
     * A new filter fragment is made on each call.
     */
    override fun openTransactionFilter(activity: FragmentActivity) =
        BrokerFilterFragment().show(activity.supportFragmentManager, BrokerFilterFragment.TAG)

    private companion object {
        // Request code of the buy screen; the activity passed to openBuy receives it back with the
        // result.
        const val BUY_REQUEST = 797
    }
}
