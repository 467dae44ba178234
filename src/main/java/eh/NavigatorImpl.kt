/*
 * Implements Navigator in three ways. It starts activities whose extras come from the target
 * screen's own builders. It shows dialogs through a fragment manager. It swaps fragments into
 * R.id.action_container on the activity's support fragment manager, adding each swap to the back
 * stack so Back returns to the previous content. The ETF or mutual-fund account screen is picked
 * by the method called, except in openFundOrder, which looks the fund up in HomeFundFragment's
 * loaded list.
 */
package eh

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.main.home.fund.HomeFundFragment
import digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsActivity
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityDialog
import digital.kian.kiandigital.ui.main.home.TransferSuccessFragment
import javax.inject.Inject
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountFragment
import digital.kian.kiandigital.ui.main.home.TransferInputFragment
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.global.terms.TermsActivity
import digital.kian.kiandigital.data.model.TermType

/**
 * The fund's overview and an activity's details start as activities; the filter is a sheet over
 * the list that asked for it; the transfer's result replaces the main screen's action_container.
 */
class NavigatorImpl @Inject constructor() : Navigator {

    /**
     * A null funds is passed on as a null fundList.
     */
    override fun openFundDetails(activity: FragmentActivity, dsCode: String, funds: List<FundListItem>?) {
        activity.startActivity(
            Intent(activity, FundOverviewActivity::class.java).putExtras(FundOverviewActivity.buildArgs(dsCode, fundList = funds))
        )
    }

    override fun showActivityDetail(activity: FragmentActivity, model: MyActivityModel) {
        activity.startActivity(
            Intent(activity, MyActivityDetailsActivity::class.java).putExtras(MyActivityDetailsActivity.createArguments(model))
        )
    }

    /**
     * The builder's defaults are kept, so the picker shows no title or initial selection of its
     * own.
     */
    override fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // The picker reports an androidx.core.util.Pair, whose ends are nullable, and it is turned
        // into a Kotlin Pair for callers. The !! asserts that both ends are set.
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            onSelected(range.first!! to range.second!!)
        }
        // The picker is added to the activity's fragment manager, so it belongs to the activity
        // and not to any one fragment.
        picker.show(activity.supportFragmentManager, "date_range")
    }

    /**
     * setTargetFragment is deprecated; the suppression covers that call.
     */
    @Suppress("DEPRECATION")
    override fun showTransactionFilter(fragment: Fragment, requestCode: Int, searchText: String?, status: TransactionStatus?) {
        val filter = FilterMyActivityDialog.newInstance(searchText, status)
        // The dialog sends its result back through this target fragment and requestCode.
        filter.setTargetFragment(fragment, requestCode)
        // The dialog is shown on the same FragmentManager as its target, because a target fragment
        // must belong to the same manager.
        filter.show(fragment.parentFragmentManager, FilterMyActivityDialog.TAG)
    }

    /**
     * commit returns an Int transaction id, and .let { } turns the expression into Unit so it
     * matches the interface's return type.
     */
    override fun openBankAccounts(activity: FragmentActivity, bankId: String) =
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.action_container, AddBankAccountFragment.newInstance(bankId)).addToBackStack(null).commit().let { }

    /**
     * If no installed app handles ACTION_VIEW for this Uri, startActivity throws
     * ActivityNotFoundException.
     */
    override fun openBankLoginUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * This uses the same replace-and-back-stack pattern as openBankAccounts. TransferInputFragment
     * receives the iban, the IBAN info, the account and the operation type.
     */
    override fun openOtp(
        activity: FragmentActivity, accountId: Long, iban: String, ibanInfo: IbanInfoResponseModel,
        bankAccount: ActivatedBankAccountResponse, operationType: OtpOperationType
    ) = activity.supportFragmentManager.beginTransaction()
        .replace(R.id.action_container, TransferInputFragment.newInstance(iban, ibanInfo, bankAccount, operationType))
        .addToBackStack(null).commit().let { }

    override fun openTransferSuccess(
        activity: FragmentActivity, amount: Long, date: String, destinationIdentifier: String,
        sourceIdentifier: String, destinationOwner: String, sourceOwner: String, trackCode: String
    ) {
        // trackCode is stored under ARG_REFERENCE, and the owners' names go under ARG_SOURCE and
        // ARG_DESTINATION.
        val success = TransferSuccessFragment().apply {
            arguments = bundleOf(
                TransferSuccessFragment.ARG_AMOUNT to amount,
                TransferSuccessFragment.ARG_REFERENCE to trackCode,
                TransferSuccessFragment.ARG_DATE to date,
                TransferSuccessFragment.ARG_SOURCE to sourceOwner,
                TransferSuccessFragment.ARG_DESTINATION to destinationOwner
            )
        }
        // This is a block body, so the transaction id from commit is dropped and no .let { } is
        // needed.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.action_container, success)
            .addToBackStack(null)
            .commit()
    }

    /**
     * false selects FundAccountOverviewActivity in accountIntent.
     */
    override fun openNonEtfFundDetail(activity: FragmentActivity, dsCode: String, fundName: String, partyName: String?, levantId: String?) =
        activity.startActivity(accountIntent(activity, false, dsCode, fundName, levantId, partyName))

    /**
     * true selects EtfFundAccountOverviewActivity in accountIntent.
     */
    override fun openEtfFundDetail(activity: FragmentActivity, dsCode: String, fundName: String, partyName: String?, levantId: String?) =
        activity.startActivity(accountIntent(activity, true, dsCode, fundName, levantId, partyName))

    /** The held fund's account, where its orders are placed: the card's row tells its type and account (levantId). */
    override fun openFundOrder(fragment: Fragment, requestCode: Int, dsCode: String, fundName: String, partyName: String?) {
        // fragment must be a HomeFundFragment, or the cast throws ClassCastException. The fund is
        // matched on both dsCode and partyName. If the list is not loaded yet or nothing matches,
        // fund is null: fundType is then not ETF, the mutual-fund screen opens, and levantId is
        // null.
        val fund = (fragment as HomeFundFragment).viewModel.fundListLiveData.value?.find { it.dsCode == dsCode && it.partyName == partyName }
        // startActivityForResult sends the account screen's result to this fragment's
        // onActivityResult with requestCode.
        fragment.startActivityForResult(
            accountIntent(fragment.requireContext(), fund?.fundType == FundType.ETF, dsCode, fundName, fund?.levantId, partyName), requestCode
        )
    }

    /** A fund account's screen: the ETF account's or the mutual fund's. */
    private fun accountIntent(context: Context, etf: Boolean, dsCode: String, fundName: String, levantId: String?, partyName: String?) =
        if (etf) Intent(context, EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgs(dsCode, fundName, levantId, partyName))
        else Intent(context, FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor(dsCode, fundName, levantId, partyName))

    /**
     * The fund picker opens with no extras.
     */
    override fun openFundList(activity: FragmentActivity) =
        activity.startActivity(Intent(activity, FundPickerActivity::class.java))

    /**
     * The terms screen opens with the localized terms title and TermType.FUND.
     */
    override fun openAccountTerms(activity: FragmentActivity) = activity.startActivity(
        Intent(activity, TermsActivity::class.java).putExtras(
            TermsActivity.createArguments(activity.getString(R.string.title_terms_and_conditions), "", TermType.FUND, "")
        )
    )
}
