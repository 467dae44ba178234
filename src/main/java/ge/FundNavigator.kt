/*
 * Declares the navigation of a fund's buy and sell flow. It covers opening the buy or sell request
 * for an account, the sell confirmation, the OTP step for a trade request and the final order
 * result.
 */
package ge

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.TradeRequestModel

/** Opens the steps of a fund buy or sell: the request, the sell receipt, the OTP and the order's result. */
interface FundNavigator {

    fun openBuy(activity: FragmentActivity, detail: FundAccountDetail)

    fun openSell(activity: FragmentActivity, detail: FundAccountDetail)

    /**
     * units and shares describe the sell being confirmed.
     */
    fun openSellReceipt(activity: FragmentActivity, overview: FundOverview, units: Long, shares: Long)

    /**
     * requestToken may be null.
     */
    fun navigateToOtp(activity: FragmentActivity, request: TradeRequestModel, requestToken: String?)

    /**
     * The amount arrives already as text, while units is a number. sellProbationDuration may be
     * null.
     */
    fun navigateToOrderResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        amount: String, units: Long, sellProbationDuration: Int?
    )
}
