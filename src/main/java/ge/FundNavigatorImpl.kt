/*
 * Drives the fund buy and sell flow inside one activity's fund_exchange_container. The buy and
 * sell requests replace the container's fragment without a back-stack entry, while the sell
 * confirmation is pushed onto the back stack. The OTP step is a bottom sheet over the same
 * activity. The order result starts FundReceiptActivity and finishes the calling activity.
 */
package ge

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.ui.fund.exchange.sell.receipt.FundReceiptActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestFragment
import javax.inject.Inject
import digital.kian.kiandigital.ui.fund.exchange.sell.confirm.ConfirmFundSellRequestFragment
import digital.kian.kiandigital.ui.fund.exchange.sell.request.FundSellRequestFragment
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet

/** The buy and sell requests open in FundExchangeActivity's container, the sell's code in the fund OTP sheet; the order's result is FundReceiptActivity. */
class FundNavigatorImpl @Inject constructor() : FundNavigator {

    /**
     * No back-stack entry is added, so Back does not bring back the fragment this request
     * replaced.
     */
    override fun openBuy(activity: FragmentActivity, detail: FundAccountDetail) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, FundBuyRequestFragment.newInstance(detail), FundBuyRequestFragment.TAG)
            .commit()
    }

    /**
     * Follows the same pattern as openBuy, with the sell-request fragment under its own tag.
     */
    override fun openSell(activity: FragmentActivity, detail: FundAccountDetail) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, FundSellRequestFragment.newInstance(detail), FundSellRequestFragment.TAG)
            .commit()
    }

    /**
     * The confirmation is pushed onto the back stack under its tag. Back from it returns to the
     * sell request, and the entry can be popped by that name.
     */
    override fun openSellReceipt(activity: FragmentActivity, overview: FundOverview, units: Long, shares: Long) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, ConfirmFundSellRequestFragment.newInstance(overview, units, shares), ConfirmFundSellRequestFragment.TAG)
            .addToBackStack(ConfirmFundSellRequestFragment.TAG)
            .commit()
    }

    /**
     * The sheet takes the trade request and the token, which may be null. It shows over the
     * current screen and leaves the container's fragment in place.
     */
    override fun navigateToOtp(activity: FragmentActivity, request: TradeRequestModel, requestToken: String?) =
        FundOtpBottomSheet.newInstance(request, requestToken).show(activity.supportFragmentManager, FundOtpBottomSheet.TAG)

    /**
     * units is turned into text with toString, so 1500 goes as "1500" without grouping, next to
     * the amount string passed on as received.
     */
    override fun navigateToOrderResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        amount: String, units: Long, sellProbationDuration: Int?
    ) {
        // The order ends with its receipt, which gives the order's caller its result when closed.
        activity.startActivity(
            Intent(activity, FundReceiptActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtras(FundReceiptActivity.create(dsCode, dsName, fundType, orderType, units.toString(), amount, sellProbationDuration))
        )
        // Finishing removes the exchange screen, so Back from the receipt does not return to the
        // completed order's steps.
        activity.finish()
    }
}
