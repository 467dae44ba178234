/*
 * Gathers the mutual fund account's navigation in one contract: callers pass the activity and the
 * fund's code, name or detail, and FundNavigatorImpl builds the intents, fragment transactions or
 * sheets. Where a method takes a request code, FundNavigatorImpl starts the screen for a result,
 * so its outcome comes back to the caller's onActivityResult under that code.
 */
package navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.TermType
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.limit.FundLimitState
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import model.FundPendingItem
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview

/**
 * Opens the screens of the mutual-fund jobs: the fund account and its dialogs, buy and sell, the
 * order and transaction lists with their filters, pending orders. FundNavigatorImpl opens them
 * once they all exist.
 */
interface FundNavigator {

    fun openFund(activity: FragmentActivity)

    /**
     * The buy screen takes the account owner's name; openSellOrder has no such parameter, and
     * FundNavigatorImpl passes null in its place.
     */
    fun openBuyOrder(
        activity: FragmentActivity, reqCode: Int, type: FundOrderTypeEnum, detail: FundAccountDetail,
        dsName: String, source: String?, ownerName: String?
    )

    fun openSellOrder(
        activity: FragmentActivity, reqCode: Int, type: FundOrderTypeEnum, detail: FundAccountDetail,
        dsName: String, source: String?
    )

    /**
     * Unlike openSellOrder, this needs only the fund code and account number; FundNavigatorImpl
     * fetches the account detail first and opens the sell once it arrives.
     */
    fun openSell(activity: FragmentActivity, dsCode: String, accountNumber: String?)

    /**
     * FundNavigatorImpl puts the limit step in fund_exchange_container, so the activity passed
     * must hold that container.
     */
    fun openFundLimit(activity: FragmentActivity, dsCode: String, dsName: String, amount: Long?, state: FundLimitState)

    fun openBuyConfirmation(activity: FragmentActivity, overview: FundOverview, amount: Long?, paymentMethod: PaymentMethodEnum?)

    /**
     * FundNavigatorImpl opens the same date range screen for this and for openDateFilter; the
     * chosen range returns under requestCode.
     */
    fun openDatePicker(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, singleDate: Boolean)

    /**
     * Filters the order list by order types, states and fund type; the lists may be null and are
     * handed on as given.
     */
    fun openFilterDialog(
        activity: FragmentActivity, types: List<FundOrderTypeEnum>?, states: List<FundOrderStateEnum>?, fundType: FundType?
    )

    fun openDateFilter(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, singleDate: Boolean)

    fun openTypeFilter(
        activity: FragmentActivity, paymentTypes: List<TransactionPaymentTypeEnum>?, transactionTypes: List<FundTransactionTypeEnum>?
    )

    /**
     * openCancelOrder shows the one-time code sheet for the request; openCancelOrderOtp first
     * checks the card, carrying otpCode and requestId along.
     */
    fun openCancelOrder(activity: FragmentActivity, request: TradeRequestModel, otpCode: String?)

    fun openCancelOrderOtp(
        activity: FragmentActivity, request: TradeRequestModel, dsCode: String, otpCode: String?,
        paymentInstrumentId: String?, requestId: String?
    )

    /**
     * Opens the pending order's confirmation screen as a plain activity, with no result coming
     * back.
     */
    fun openPendingOrderSheet(activity: FragmentActivity, item: FundPendingItem, dsCode: String, unitPrice: Long, source: String?)

    /**
     * Starts from a Fragment, so the pending order screen's result is delivered to that fragment
     * under requestCode.
     */
    fun openPendingOrderForResult(
        activity: Fragment, item: FundPendingItem, dsName: String, dsCode: String, dsType: FundType?,
        sellProbationDuration: Int?, requestCode: Int, accountId: String?
    )

    fun showOrderConfirm(activity: FragmentActivity, dsCode: String)

    fun showOrdersFilter(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, filter: String?)

    fun showTransactionsFilter(activity: FragmentActivity, dsCode: String, dsName: String, filter: String?)

    fun showReinvest(activity: FragmentActivity, reinvest: Boolean, dsCode: String)

    fun showInformationRequired(activity: FragmentActivity, title: String)

    fun showRqRequired(activity: FragmentActivity, message: String)

    fun showAgreement(activity: FragmentActivity, dsCode: String, dsName: String, source: String?)

    fun showSelectFund(activity: FragmentActivity)

    fun showFundInfo(activity: FragmentActivity, dsCode: String, dsName: String, source: String?)

    fun showTerms(activity: FragmentActivity)

    /**
     * Terms for the given term type and fund, started for a result under requestCode; showTerms
     * opens the fund terms without one.
     */
    fun showTermsAndConditions(
        activity: FragmentActivity, requestCode: Int, title: String, description: String, termType: TermType, dsCode: String
    )

    fun showRiskNotice(activity: FragmentActivity, dsCode: String)

    fun showFundBlog(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, source: String?)

    fun showBlogLinks(activity: FragmentActivity, blogLinks: List<FundOverviewBlogLink>?)

    fun showFundDetails(activity: FragmentActivity, dsCode: String)

    /**
     * FundNavigatorImpl passes onDone to the referral code sheet's newInstance.
     */
    fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit)

    fun showReferralSuccess(activity: FragmentActivity)

    /**
     * uri may be null; FundNavigatorImpl then falls back to an application/pdf type.
     */
    fun shareFile(activity: FragmentActivity, uri: Uri?, title: String)

    /** The payment of a pending order whose card was checked (hashedCardNumber may be null). */
    fun openPayment(activity: FragmentActivity, request: TradeRequestModel, hashedCardNumber: String?)

    /** A pending ETF order the user has to act on (a draft, or one to confirm). */
    fun openPendingOrderInActivity(activity: FragmentActivity, item: FundPendingItem, dsCode: String, maxSellingAmount: Long, accountId: String?)

    /** The broker account behind an ETF fund: its balance, pending payments and transactions. */
    fun navigateToBrokerBalance(
        activity: FragmentActivity, brokerOverview: BrokerOverview, dsCode: String, dsName: String, levantId: String?,
        ownerName: String?, fundOverview: FundOverview
    )

    /** The order list of a fund, filtered by the given query. */
    fun openFilterDialog(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, filter: String?)
}
