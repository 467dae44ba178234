/*
 * Turns FundNavigator calls into one of several moves: starting an activity, often for a result,
 * with a bundle built by that activity's own factory; swapping or adding a fragment in
 * fund_exchange_container or over the activity's content, usually with a back stack entry; showing
 * a sheet under its TAG; or, for openSell, fetching the account detail before starting the
 * exchange screen. The only state kept between calls is the injected use case that openSell needs.
 * Several methods just forward to another one, such as the query form of openFilterDialog to
 * showOrdersFilter.
 */
package navigation

import android.content.Intent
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
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewBottomSheet
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.exchange.FundExchangeActivity
import digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestFragment
import digital.kian.kiandigital.ui.fund.exchange.buy.limit.FundLimitFragment
import digital.kian.kiandigital.ui.fund.orders.FundOrderListActivity
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterDialog
import digital.kian.kiandigital.ui.fund.orders.pending.FundPendingActivity
import digital.kian.kiandigital.ui.fund.orders.pending.confirm.FundPendingUserConfirmActivity
import digital.kian.kiandigital.ui.fund.transactions.FundTransactionListActivity
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterBottomSheet
import javax.inject.Inject
import model.FundPendingItem
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import digital.kian.kiandigital.data.model.response.SuccessResponse
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import usecase.GetFundAccountDetailUseCase
import digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessBottomSheet
import digital.kian.kiandigital.ui.fund.NedaInvestmentBottomSheet
import digital.kian.kiandigital.ui.fund.RQBottomSheet
import digital.kian.kiandigital.ui.fund.overview.FundOverviewDetailsFragment
import digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsBottomSheet
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet
import digital.kian.kiandigital.ui.fund.account.license.FundLicenseActivity
import digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityBottomSheet
import digital.kian.kiandigital.ui.fund.CanNotBuyOrSellBottomSheet
import digital.kian.kiandigital.ui.payment.checkcardnumber.CheckCardNumberFragment
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import digital.kian.kiandigital.ui.global.terms.TermsActivity

/**
 * The fund account's screens are activities started with their own arguments (for a result where
 * the caller waits for one, the source being the account's levant id); filters and the owner
 * picker are sheets over the activity. Methods whose screen is not in the build say so.
 */
class FundNavigatorImpl @Inject constructor() : FundNavigator {

    /**
     * Builds an explicit intent for screen that carries extras; most of the activity starts here
     * go through it.
     */
    private fun intent(activity: FragmentActivity, screen: Class<*>, extras: android.os.Bundle) =
        Intent(activity, screen).putExtras(extras)

    /**
     * Starts DateRangeActivity for a result under requestCode, seeded with the current start and
     * end dates, either of which may be null; the fixed arguments after the dates are the same for
     * both callers.
     */
    private fun pickDates(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?) =
        activity.startActivityForResult(
            intent(activity, DateRangeActivity::class.java, DateRangeActivity.createArguments(startDate, endDate, false, null, false)),
            requestCode
        )

    override fun openFund(activity: FragmentActivity) = TODO("the name gives no target (no fund code is passed)")

    /**
     * The exchange screen's outcome returns to the caller's onActivityResult under reqCode;
     * ownerName goes into its arguments.
     */
    override fun openBuyOrder(
        activity: FragmentActivity, reqCode: Int, type: FundOrderTypeEnum, detail: FundAccountDetail,
        dsName: String, source: String?, ownerName: String?
    ) = activity.startActivityForResult(
        intent(activity, FundExchangeActivity::class.java, FundExchangeActivity.buildArguments(type, detail, dsName, source, ownerName)),
        reqCode
    )

    /**
     * The same exchange activity as the buy, with type choosing the side; there is no owner name,
     * so null is passed.
     */
    override fun openSellOrder(
        activity: FragmentActivity, reqCode: Int, type: FundOrderTypeEnum, detail: FundAccountDetail,
        dsName: String, source: String?
    ) = activity.startActivityForResult(
        intent(activity, FundExchangeActivity::class.java, FundExchangeActivity.buildArguments(type, detail, dsName, source, null)),
        reqCode
    )

    /**
     * Field-injected; only openSell uses it, and it must be set before openSell runs or the
     * lateinit access throws.
     */
    @Inject
    lateinit var getFundAccountDetail: GetFundAccountDetailUseCase

    /** FundExchangeActivity sells from the account detail, so the fund's is fetched first. */
    override fun openSell(activity: FragmentActivity, dsCode: String, accountNumber: String?) {
        // Holds the fetch's subscription for as long as the activity lives.
        val disposable = CompositeDisposable()
        // Disposing on ON_DESTROY cancels the fetch once the activity goes away, so a late
        // response cannot start a screen from a destroyed activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
        // Only a SuccessResponse opens the sell, and any other response does nothing; the fund
        // name falls back to an empty string when fundOverView is null.
        getFundAccountDetail(dsCode, accountNumber).execute(disposable, { response ->
            if (response is SuccessResponse) activity.startActivity(
                intent(activity, FundExchangeActivity::class.java, FundExchangeActivity.buildArguments(
                    FundOrderTypeEnum.SELL, response.value, response.value.fundOverView?.name.orEmpty(), null, null))
            )
        })
    }

    /**
     * The limit step replaces the current fragment in fund_exchange_container and is pushed under
     * its TAG, so back returns to the step before it.
     */
    override fun openFundLimit(activity: FragmentActivity, dsCode: String, dsName: String, amount: Long?, state: FundLimitState) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, FundLimitFragment.newInstance(dsCode, dsName, amount, state), FundLimitFragment.TAG)
            .addToBackStack(FundLimitFragment.TAG)
            .commit()
    }

    /** The confirmation replaces the buy request in FundExchangeActivity's container; back returns to the amount. */
    override fun openBuyConfirmation(activity: FragmentActivity, overview: FundOverview, amount: Long?, paymentMethod: PaymentMethodEnum?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, ConfirmFundBuyRequestFragment.newInstance(overview, amount, paymentMethod), ConfirmFundBuyRequestFragment.TAG)
            .addToBackStack(ConfirmFundBuyRequestFragment.TAG)
            .commit()
    }

    /**
     * Same as openDateFilter: both go through pickDates.
     */
    override fun openDatePicker(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, singleDate: Boolean) =
        pickDates(activity, requestCode, startDate, endDate)

    /**
     * The sheet starts from the current type, state and fund type selections.
     */
    override fun openFilterDialog(
        activity: FragmentActivity, types: List<FundOrderTypeEnum>?, states: List<FundOrderStateEnum>?, fundType: FundType?
    ) = FundOrderFilterDialog.newInstance(types, states, fundType).show(activity.supportFragmentManager, FundOrderFilterDialog.TAG)

    override fun openDateFilter(activity: FragmentActivity, requestCode: Int, startDate: Long?, endDate: Long?, singleDate: Boolean) =
        pickDates(activity, requestCode, startDate, endDate)

    override fun openTypeFilter(
        activity: FragmentActivity, paymentTypes: List<TransactionPaymentTypeEnum>?, transactionTypes: List<FundTransactionTypeEnum>?
    ) = FundTransactionFilterBottomSheet.newInstance(paymentTypes, transactionTypes)
        .show(activity.supportFragmentManager, FundTransactionFilterBottomSheet.TAG)

    /**
     * Shows the one-time code sheet for the trade request with otpCode passed in; openPayment
     * shows the same sheet without a code.
     */
    override fun openCancelOrder(activity: FragmentActivity, request: TradeRequestModel, otpCode: String?) =
        FundOtpBottomSheet.newInstance(request, otpCode).show(activity.supportFragmentManager, FundOtpBottomSheet.TAG)

    override fun openCancelOrderOtp(
        activity: FragmentActivity, request: TradeRequestModel, dsCode: String, otpCode: String?,
        paymentInstrumentId: String?, requestId: String?
    ) {
        // The card check is added over android.R.id.content, keeping the screen below in place,
        // and goes on the back stack so back removes it.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CheckCardNumberFragment.newInstance(request, otpCode, requestId), CheckCardNumberFragment.TAG)
            .addToBackStack(CheckCardNumberFragment.TAG).commit()
    }

    /** A draft goes to the user's confirmation. */
    override fun openPendingOrderSheet(activity: FragmentActivity, item: FundPendingItem, dsCode: String, unitPrice: Long, source: String?) =
        activity.startActivity(
            intent(activity, FundPendingUserConfirmActivity::class.java, FundPendingUserConfirmActivity.createArgs(item, dsCode, unitPrice, source))
        )

    /**
     * Started from the fragment, so that fragment's own onActivityResult gets the result under
     * requestCode; requireContext throws if the fragment is not attached.
     */
    override fun openPendingOrderForResult(
        fragment: Fragment, item: FundPendingItem, dsName: String, dsCode: String, fundType: FundType?,
        sellProbationDuration: Int?, requestCode: Int, source: String?
    ) = fragment.startActivityForResult(
        Intent(fragment.requireContext(), FundPendingActivity::class.java)
            .putExtras(FundPendingActivity.createArgs(item, dsName, dsCode, fundType, sellProbationDuration, source)),
        requestCode
    )

    override fun showOrderConfirm(activity: FragmentActivity, dsCode: String) = TODO("the order confirmation page is not written")

    /**
     * Opens the fund's order list with filter as its query.
     */
    override fun showOrdersFilter(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, filter: String?) =
        activity.startActivity(intent(activity, FundOrderListActivity::class.java, FundOrderListActivity.create(dsCode, dsName, fundType, filter)))

    /**
     * The transaction counterpart of showOrdersFilter: the fund's transaction list opened with
     * filter applied.
     */
    override fun showTransactionsFilter(activity: FragmentActivity, dsCode: String, dsName: String, filter: String?) =
        activity.startActivity(
            intent(activity, FundTransactionListActivity::class.java, FundTransactionListActivity.buildArguments(dsCode, dsName, filter))
        )

    /**
     * The reinvest sheet is given the current choice and the fund code.
     */
    override fun showReinvest(activity: FragmentActivity, reinvest: Boolean, dsCode: String) =
        NedaInvestmentBottomSheet.newInstance(reinvest, dsCode).show(activity.supportFragmentManager, NedaInvestmentBottomSheet.TAG)

    override fun showInformationRequired(activity: FragmentActivity, title: String) =
        CanNotBuyOrSellBottomSheet.newInstance(title).show(activity.supportFragmentManager, CanNotBuyOrSellBottomSheet.TAG)

    override fun showRqRequired(activity: FragmentActivity, message: String) =
        RQBottomSheet.newInstance(message).show(activity.supportFragmentManager, RQBottomSheet.TAG)

    /**
     * The agreement screen gets the fund code and source in its bundle.
     */
    override fun showAgreement(activity: FragmentActivity, dsCode: String, dsName: String, source: String?) =
        activity.startActivity(intent(activity, FundLicenseActivity::class.java, FundLicenseActivity.createBundle(dsCode, source)))

    override fun showSelectFund(activity: FragmentActivity) =
        FundAccountOverviewBottomSheet().show(activity.supportFragmentManager, FundAccountOverviewBottomSheet.TAG)

    override fun showFundInfo(activity: FragmentActivity, dsCode: String, dsName: String, source: String?) =
        FundOverviewFaqAndIdentityBottomSheet.newInstance(dsCode).show(activity.supportFragmentManager, FundOverviewFaqAndIdentityBottomSheet.TAG)

    /**
     * The general fund terms, titled from a string resource, with no result expected;
     * showTermsAndConditions is the form started for a result.
     */
    override fun showTerms(activity: FragmentActivity) = activity.startActivity(intent(activity, TermsActivity::class.java, TermsActivity.createArguments(activity.getString(R.string.title_terms_and_conditions), "", TermType.FUND, "")))

    /**
     * Started for a result under requestCode, so the caller learns the terms screen's outcome in
     * onActivityResult; the title, description, term type and fund code all go into its bundle.
     */
    override fun showTermsAndConditions(
        activity: FragmentActivity, requestCode: Int, title: String, description: String, termType: TermType, dsCode: String
    ) = activity.startActivityForResult(intent(activity, TermsActivity::class.java, TermsActivity.createArguments(title, description, termType, dsCode)), requestCode)

    override fun showRiskNotice(activity: FragmentActivity, dsCode: String) = TODO("the risk notice sheet is not written")

    override fun showFundBlog(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, source: String?) =
        TODO("the fund blog page is not written")

    /**
     * A null link list becomes an empty one, so the sheet always receives a list.
     */
    override fun showBlogLinks(activity: FragmentActivity, blogLinks: List<FundOverviewBlogLink>?) =
        FundOverviewBlogsBottomSheet.newInstance(blogLinks.orEmpty()).show(activity.supportFragmentManager, FundOverviewBlogsBottomSheet.TAG)

    override fun showFundDetails(activity: FragmentActivity, dsCode: String) {
        // Added rather than replaced over android.R.id.content, so the overview stays underneath
        // and back removes the details.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FundOverviewDetailsFragment.newInstance(dsCode), FundOverviewDetailsFragment.TAG)
            .addToBackStack(FundOverviewDetailsFragment.TAG).commit()
    }

    /**
     * onDone is handed straight to the sheet's newInstance.
     */
    override fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit) =
        InputReferralCodeBottomSheet.newInstance(referralTypeId, fromOverview, onDone).show(activity.supportFragmentManager, InputReferralCodeBottomSheet.TAG)

    override fun showReferralSuccess(activity: FragmentActivity) =
        InputReferralCodeSuccessBottomSheet().show(activity.supportFragmentManager, InputReferralCodeSuccessBottomSheet.TAG)

    override fun shareFile(activity: FragmentActivity, uri: Uri?, title: String) {
        // The MIME type comes from the content resolver for uri; when uri is null or the resolver
        // knows no type, application/pdf is used. The read grant lets the chosen app open uri.
        val share = Intent(Intent.ACTION_SEND)
            .setType(uri?.let { activity.contentResolver.getType(it) } ?: "application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Wrapped in a chooser titled with title, so the user picks the receiving app each time.
        activity.startActivity(Intent.createChooser(share, title))
    }

    override fun openPayment(activity: FragmentActivity, request: TradeRequestModel, hashedCardNumber: String?) =
        FundOtpBottomSheet.newInstance(request, null).show(activity.supportFragmentManager, FundOtpBottomSheet.TAG)

    override fun openPendingOrderInActivity(
        activity: FragmentActivity, item: FundPendingItem, dsCode: String, maxSellingAmount: Long, accountId: String?
    ) = openPendingOrderSheet(activity, item, dsCode, maxSellingAmount, accountId)

    /**
     * A plain start of the broker home activity, with arguments from
     * BrokerHomeActivity.createArgs, owner name first.
     */
    override fun navigateToBrokerBalance(
        activity: FragmentActivity, brokerOverview: BrokerOverview, dsCode: String, dsName: String, levantId: String?,
        ownerName: String?, fundOverview: FundOverview
    ) = activity.startActivity(
        Intent(activity, BrokerHomeActivity::class.java)
            .putExtras(BrokerHomeActivity.createArgs(ownerName, brokerOverview, dsCode, dsName, levantId, fundOverview))
    )

    /**
     * Delegates to showOrdersFilter, which opens the order list rather than a dialog.
     */
    override fun openFilterDialog(activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, filter: String?) =
        showOrdersFilter(activity, dsCode, dsName, fundType, filter)
}
