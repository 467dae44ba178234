/*
 * Implements Navigator by turning each call into one of a few moves. It starts an activity with
 * arguments built by the target's own factory, puts a fragment into a container with a back stack
 * entry, or shows a dialog or bottom sheet on the activity's or fragment's manager. The private
 * helpers start, open, pickRange, dateRangeIntent, alert and openReferralPage carry these moves,
 * so most overrides are one line. Some overrides read state from a concrete host (MainActivity,
 * BaseActivity, FundOverviewActivity) or look up a fragment in its manager, so they work only from
 * that host. The injected GetLocalProfileUseCase is used only by openProfile.
 */
package navigation

import android.content.Intent
import android.net.Uri
import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.DateSelectionCallback
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsFragment
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import digital.kian.kiandigital.ui.global.receipt.ReceiptActivity
import digital.kian.kiandigital.ui.inbox.InboxActivity
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportActivity
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeDialog
import digital.kian.kiandigital.ui.main.terms.TermsAndConditionsActivity
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrDialog
import digital.kian.kiandigital.ui.profile.ProfileActivity
import digital.kian.kiandigital.ui.referral.ReferralActivity
import digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsFragment
import digital.kian.kiandigital.ui.referral.ReferralInvitedListFragment
import digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryFragment
import digital.kian.kiandigital.ui.referral.ReferralWithdrawAcceptedBottomSheet
import digital.kian.kiandigital.ui.referral.ReferralWithdrawBottomSheet
import digital.kian.kiandigital.ui.referral.RewardGuideFragment
import digital.kian.kiandigital.ui.referral.WithdrawDetailsFragment
import digital.kian.kiandigital.ui.settings.SettingsFragment
import digital.kian.kiandigital.ui.settings.about.AboutActivity
import homelist.ApplicationItem
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import models.ReceiptItem
import onboardingdialog.OnboardingTarget
import profile.GetLocalProfileUseCase
import digital.kian.kiandigital.ui.fund.overview.FundOverviewDetailsFragment
import digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsBottomSheet
import digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityBottomSheet
import digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForBottomSheet
import digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryBottomSheet
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheet
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.main.home.TransferOtpFragment
import digital.kian.kiandigital.ui.main.home.TransferTypeFragment
import digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheet
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountFragment
import digital.kian.kiandigital.ui.global.terms.TermsActivity
import digital.kian.kiandigital.data.model.TermType
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessDialog
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import home.HomeTabFragment
import qj.PortfolioFragmentType
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountFragment
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartFragment

/**
 * Activities start with their own arguments; screens of the main screen replace its
 * action_container's content and go on the back stack; sheets and pickers show over the activity.
 * Methods whose screen is not in the build say so.
 */
class NavigatorImpl @Inject constructor(private val getLocalProfileUseCase: GetLocalProfileUseCase) : Navigator {

    /**
     * Builds an explicit intent for screen. With extras null the intent carries no extras, so any
     * arguments the target needs must come from its own factory here.
     */
    private fun start(activity: FragmentActivity, screen: Class<*>, extras: android.os.Bundle? = null) {
        val intent = Intent(activity, screen)
        extras?.let(intent::putExtras)
        activity.startActivity(intent)
    }

    /**
     * The activity's layout must hold R.id.action_container. The replaced screen stays on the back
     * stack, so a back press restores it. A null backStackName gives an unnamed entry that
     * popBackStack(name) cannot target.
     */
    private fun open(activity: FragmentActivity, screen: Fragment, backStackName: String? = null) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.action_container, screen)
            .addToBackStack(backStackName)
            .commit()
    }

    /**
     * The confirm listener is the only one added, so dismissing the picker calls nothing. The
     * androidx Pair is turned into a Kotlin Pair so callers can destructure start and end, both
     * epoch milliseconds of the chosen days.
     */
    private fun pickRange(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // The type is given because the picker's selection is an androidx Pair with nullable
        // fields. The !! relies on a confirmed range having both ends.
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            onSelected(range.first!! to range.second!!)
        }
        // Every range picker opened here shares the tag "date_range".
        picker.show(activity.supportFragmentManager, "date_range")
    }

    /**
     * Used by the fragment-based range pickers. The trailing false goes to
     * DateRangeActivity.createArguments unchanged.
     */
    private fun dateRangeIntent(fragment: Fragment, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?) =
        Intent(fragment.requireContext(), DateRangeActivity::class.java)
            .putExtras(DateRangeActivity.createArguments(startDate, endDate, isPortfolio, minDate, false))

    /**
     * message may be null. The only button closes the dialog and does nothing else.
     */
    private fun alert(activity: FragmentActivity, message: String?) {
        KdAlertDialog.AlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.close) { it.dismiss() }
            .build()
            .show()
    }

    override fun openBusiness(activity: FragmentActivity) = open(activity, KartableBusinessesFragment())

    /**
     * Passes the localized terms-and-conditions title with TermType.FUND to the terms screen's
     * factory.
     */
    override fun openTerms(activity: FragmentActivity) = start(activity, TermsActivity::class.java, TermsActivity.createArguments(activity.getString(R.string.title_terms_and_conditions), "", TermType.FUND, ""))

    override fun navigateToFundSelection(activity: FragmentActivity) = start(activity, FundPickerActivity::class.java)

    /** The fund the main screen has selected, with the user's funds. */
    override fun navigateToSelectedFund(activity: FragmentActivity) {
        // Throws ClassCastException when called from any activity other than MainActivity.
        val main = (activity as MainActivity).viewModel
        // With no selected fund, or no dsCode on it, the method returns without opening anything.
        // fundList may be null and is passed as it is.
        val dsCode = main.selectedFund.value?.dsCode ?: return
        start(activity, FundOverviewActivity::class.java, FundOverviewActivity.buildArgs(dsCode, fundList = main.fundList.value))
    }

    override fun openSettings(activity: FragmentActivity) = open(activity, SettingsFragment())

    override fun openTermsAndConditions(activity: FragmentActivity) =
        start(activity, TermsAndConditionsActivity::class.java, TermsAndConditionsActivity.createArguments())

    override fun openAbout(activity: FragmentActivity) = start(activity, AboutActivity::class.java, AboutActivity.createArguments())

    override fun openSupport(activity: FragmentActivity) =
        start(activity, UsersSupportActivity::class.java, UsersSupportActivity.create())

    /**
     * onBackPressed first pops the top fragment back stack entry if there is one, and otherwise
     * finishes the activity.
     */
    override fun navigateUp(activity: FragmentActivity) = activity.onBackPressed()

    override fun openDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) =
        pickRange(activity, onSelected)

    /**
     * Needs a PortfolioEfficiencyChartFragment among the activity manager's fragments, otherwise
     * first() throws NoSuchElementException. The chart starts DateRangeActivity itself, so the
     * chosen range returns to the chart's onActivityResult under request code 2000. The chart's
     * fromDate and toDate preset the range, and its startDate is passed as minDate.
     */
    override fun openFixedRangePicker(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PortfolioEfficiencyChartFragment>().first().let { chart ->
            chart.startActivityForResult(Intent(activity, DateRangeActivity::class.java).putExtras(DateRangeActivity.createArguments(
                chart.viewModel.fromDate, chart.viewModel.toDate, true, chart.viewModel.startDate, false)), 2000)
        }

    override fun showDatePicker(fragment: Fragment) = TODO("no date picker handing its day back to the investment return chart")

    /**
     * The fragment, not its activity, starts the intent, so the result lands in that fragment's
     * onActivityResult with requestCode. requireContext throws if the fragment is detached.
     */
    override fun showDateRangePicker(
        fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?
    ) = fragment.startActivityForResult(dateRangeIntent(fragment, startDate, endDate, isPortfolio, minDate), requestCode)

    /**
     * Builds the same intent and uses the same request code as showDateRangePicker.
     */
    override fun openDatePicker(
        fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?
    ) = showDateRangePicker(fragment, requestCode, startDate, endDate, isPortfolio, minDate)

    /**
     * Shown on the fragment's childFragmentManager, so the dialog belongs to that fragment and is
     * tagged with its class's simple name.
     */
    override fun openInfoDialog(fragment: Fragment) =
        HelpDescriptionMwrrAndTwrrDialog().show(fragment.childFragmentManager, HelpDescriptionMwrrAndTwrrDialog::class.java.simpleName)

    /**
     * Shown on the fragment's childFragmentManager, so the sheet is tied to that fragment rather
     * than to the activity.
     */
    override fun navigate(fragment: Fragment) = InvestReturnOwnerDetailBottomSheet().show(fragment.childFragmentManager, InvestReturnOwnerDetailBottomSheet.TAG)

    /**
     * Only the item's applicationId reaches the staging screen.
     */
    override fun showStaging(activity: FragmentActivity, largeStaging: ApplicationItem) =
        activity.startActivity(Intent(activity, StagingActivity::class.java).putExtras(StagingActivity.Companion.createArgs(largeStaging.applicationId)))

    /**
     * ignoreBackPress arrives at OnBoardingActivity as isHasErrorState. The fragment must be
     * attached, because requireContext throws otherwise.
     */
    override fun openApplication(fragment: Fragment, applicationId: String, ignoreBackPress: Boolean) =
        fragment.startActivity(Intent(fragment.requireContext(), OnBoardingActivity::class.java).putExtras(OnBoardingActivity.createBundle(applicationId, isHasErrorState = ignoreBackPress)))

    override fun openConfirmDeleteApplication(activity: FragmentActivity, item: ApplicationItem) =
        ConfirmDeleteApplicationBottomSheet.newInstance(item)
            .show(activity.supportFragmentManager, ConfirmDeleteApplicationBottomSheet.TAG)

    /**
     * SENDTO with a bare mailto: URI limits the handlers to mail apps and sets no recipient.
     * startActivity throws ActivityNotFoundException when no app can handle it.
     */
    override fun sendEmail(activity: FragmentActivity, subject: String, body: String) {
        activity.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
        )
    }

    /**
     * Casts to BaseActivity directly. A null viewModel turns the call into a no-op.
     */
    override fun openSupportChat(activity: FragmentActivity) { (activity as BaseActivity<*, *>).viewModel?.openChat() }

    override fun openSupportScreen(activity: FragmentActivity) = TODO("the name gives no target (support screen)")

    override fun openInviteFriends(activity: FragmentActivity) =
        start(activity, ReferralActivity::class.java, ReferralActivity.createArguments())

    /** The profile stored last; nothing opens while none is stored. */
    override fun openProfile(activity: FragmentActivity) {
        // The response arrives through the use case's callback. Only a SuccessResponse starts
        // ProfileActivity, with its value under the "profile" extra.
        getLocalProfileUseCase.execute(CompositeDisposable(), { response ->
            if (response is SuccessResponse) {
                activity.startActivity(Intent(activity, ProfileActivity::class.java).putExtra("profile", response.value))
            }
        })
    }

    override fun openBankAccounts(activity: FragmentActivity) = open(activity, HomeBankAccountFragment())

    override fun openTransactions(activity: FragmentActivity) = open(activity, MyActivitiesFragment())

    override fun openNotifications(activity: FragmentActivity) =
        start(activity, InboxActivity::class.java, InboxActivity.buildArguments())

    /** The settings hold the security options (password, biometric login). */
    override fun openSecurity(activity: FragmentActivity) = openSettings(activity)

    override fun openCards(activity: FragmentActivity) = TODO("no cards screen in the code")

    override fun openLanguage(activity: FragmentActivity) = TODO("no language screen in the code")

    override fun openAppearance(activity: FragmentActivity) = TODO("no appearance screen in the code")

    /**
     * Shows the same dialog under the same tag as openPortfolioRegistration, so openPortfolioList
     * can find and dismiss it whichever call opened it.
     */
    override fun navigateRetry(activity: FragmentActivity) =
        HomePortfolioNationalCodeDialog().show(activity.supportFragmentManager, HomePortfolioNationalCodeDialog.TAG)

    /** The error sheet has closed itself; nothing else opens. */
    override fun navigateClose(activity: FragmentActivity) = Unit

    override fun shareFile(activity: FragmentActivity, uri: Uri, title: String) {
        val share = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri) ?: "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser appears, with title, even when only one app could handle the share.
        activity.startActivity(Intent.createChooser(share, title))
    }

    /** A range: its first day is the start, its last the end. */
    override fun showDatePicker(activity: FragmentActivity, callback: DateSelectionCallback) = pickRange(activity) { (start, end) ->
        callback.onStartDateSelected(java.util.Calendar.getInstance().apply { timeInMillis = start })
        // Each end becomes a Calendar in the device's default time zone. The start callback always
        // runs before the end callback.
        callback.onEndDateSelected(java.util.Calendar.getInstance().apply { timeInMillis = end })
    }

    /**
     * The funds list is handed to the picker through its companion's createArguments.
     */
    override fun openFundsWithList(activity: FragmentActivity, funds: MutableList<HomeFundModel>) =
        start(activity, FundPickerActivity::class.java, FundPickerActivity.Companion().createArguments(funds))

    override fun openFundListPage(activity: FragmentActivity) = start(activity, FundPickerActivity::class.java)

    /**
     * The activity's action_container receives the details built from the account and fullName.
     */
    override fun openBankAccountDetail(fragment: FragmentActivity, activatedBankAccount: ActivatedBankAccountResponse, fullName: String) =
        open(fragment, HomeBankAccountDetailsFragment.newInstance(activatedBankAccount, fullName))

    /**
     * The help fragment is built from pageId.
     */
    override fun openHelpPage(activity: FragmentActivity, pageId: String, title: String) =
        open(activity, HelpBankAccountFragment.newInstance(pageId))

    override fun openBankLogin(activity: FragmentActivity, loginUrl: String) = openUrl(activity, loginUrl)

    /**
     * Uri.parse accepts any string. startActivity throws ActivityNotFoundException when no app can
     * view the uri.
     */
    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * The entry is named TransferTypeFragment.BACK_STACK, so later transfer screens can pop back
     * to this one, or past it, by that name.
     */
    override fun openBankAccount(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse, isFromSummary: Boolean) =
        open(activity, TransferTypeFragment.newInstance(bankAccount), TransferTypeFragment.BACK_STACK)

    /**
     * Opens the same screen with the same named back stack entry as openBankAccount.
     */
    override fun openBankAccountForOwner(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse, ownerId: String?) =
        open(activity, TransferTypeFragment.newInstance(bankAccount), TransferTypeFragment.BACK_STACK)

    /**
     * Shows the verify-input sheet on the activity's supportFragmentManager.
     */
    override fun openBankAccountDetails(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse) =
        TransferVerifyInputBottomSheet().show(activity.supportFragmentManager, TransferVerifyInputBottomSheet.TAG)

    /**
     * resNum and accountNumber go to the OTP screen, which is pushed with an unnamed back stack
     * entry.
     */
    override fun openOtpVerification(activity: FragmentActivity, resNum: String, accountNumber: String) =
        open(activity, TransferOtpFragment.newInstance(resNum, accountNumber))

    /**
     * The order matters. The registration dialog is dismissed first, if it is showing under its
     * tag. The home tab then replaces action_container without a back stack entry, so back does
     * not return to the old content. The success dialog is shown last, over the new tab.
     */
    override fun openPortfolioList(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(HomePortfolioNationalCodeDialog.TAG) as? DialogFragment)?.dismiss()
        activity.supportFragmentManager.beginTransaction().replace(R.id.action_container, HomeTabFragment()).commit()
        HomePortfolioNationalCodeSuccessDialog().show(activity.supportFragmentManager, HomePortfolioNationalCodeSuccessDialog.TAG)
    }

    override fun openPortfolioRegistration(activity: FragmentActivity) =
        HomePortfolioNationalCodeDialog().show(activity.supportFragmentManager, HomePortfolioNationalCodeDialog.TAG)

    /**
     * The container opens on PortfolioFragmentType.PortfolioDetails with the given portfolio and
     * national code.
     */
    override fun openPortfolioDetails(activity: FragmentActivity, portfolioId: String, nationalCode: String) =
        start(activity, PortfolioOverviewContainerActivity::class.java,
            PortfolioOverviewContainerActivity.createArguments(portfolioId, nationalCode, 0L, PortfolioFragmentType.PortfolioDetails))

    override fun showErrorDialog(activity: FragmentActivity, message: String?) = alert(activity, message)

    /**
     * Adds over android.R.id.content instead of replacing, so the overview stays beneath the
     * details. The back stack entry named by the tag removes the details on back.
     */
    override fun openFundDetails(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FundOverviewDetailsFragment.newInstance(), FundOverviewDetailsFragment.TAG)
            .addToBackStack(FundOverviewDetailsFragment.TAG).commit()
    }

    override fun showBlogLinks(activity: FragmentActivity, blogLinks: List<FundOverviewBlogLink>) =
        FundOverviewBlogsBottomSheet.newInstance(blogLinks).show(activity.supportFragmentManager, FundOverviewBlogsBottomSheet.TAG)

    /**
     * Uses let rather than ?.let, so the sheet shows even when the activity is not a
     * FundOverviewActivity or no overview is loaded. In that case dsCode and links reach the sheet
     * as null.
     */
    override fun showHelpDialog(activity: FragmentActivity) =
        (activity as? FundOverviewActivity)?.viewModel?.overviewLiveData?.value.let { overview ->
            FundOverviewFaqAndIdentityBottomSheet.newInstance(overview?.dsCode, overview?.links)
                .show(activity.supportFragmentManager, FundOverviewFaqAndIdentityBottomSheet.TAG)
        }

    override fun showAccountInfo(activity: FragmentActivity) = TODO("the fund overview's account info sheet is not written")

    override fun showDisclaimer(activity: FragmentActivity, dsCode: String) = TODO("the fund disclaimer sheet is not written")

    /**
     * Shows the same alert as showErrorDialog, with message as its text.
     */
    override fun showErrorMessage(activity: FragmentActivity, message: String, containerId: Int) = alert(activity, message)

    /**
     * Shows the same alert as showErrorDialog and showErrorMessage.
     */
    override fun showErrorPage(activity: FragmentActivity, message: String, containerId: Int) = alert(activity, message)

    /**
     * onResult goes into the sheet together with target, and the sheet decides when to call it.
     */
    override fun showOnboardingTargetDialog(
        activity: FragmentActivity, onResult: (StartOnboardingUser) -> Unit, target: OnboardingTarget
    ) = StartOnBoardingForBottomSheet.newInstance(target, onResult).show(activity.supportFragmentManager, StartOnBoardingForBottomSheet.TAG)

    override fun showStartOnboarding(
        activity: FragmentActivity, onSuccess: (String, StartOnboardingUser) -> Unit, user: StartOnboardingUser
    ) = NationalCodeEntryBottomSheet.newInstance(user, onSuccess).show(activity.supportFragmentManager, NationalCodeEntryBottomSheet.TAG)

    /**
     * Shows the same sheet with the same arguments as showStartOnboarding.
     */
    override fun showRelativeOnboarding(
        activity: FragmentActivity, onSuccess: (String, StartOnboardingUser) -> Unit, user: StartOnboardingUser
    ) = NationalCodeEntryBottomSheet.newInstance(user, onSuccess).show(activity.supportFragmentManager, NationalCodeEntryBottomSheet.TAG)

    /**
     * Only the application id goes into the onboarding bundle.
     */
    override fun openApplication(activity: FragmentActivity, applicationId: String) = start(activity, OnBoardingActivity::class.java, OnBoardingActivity.createBundle(applicationId))

    override fun openSejam(activity: FragmentActivity) = TODO("the code gives no application id, which OnBoardingActivity needs")

    override fun startSejamOnboarding(activity: FragmentActivity, user: StartOnboardingUser) =
        TODO("the code gives no application id, which OnBoardingActivity needs")

    override fun startVideoKycOnboarding(activity: FragmentActivity, user: StartOnboardingUser) =
        TODO("the code gives no application id, which OnBoardingActivity needs")

    /**
     * Opens the same material range picker as openDateRangePicker.
     */
    override fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) =
        pickRange(activity, onSelected)

    override fun navigateToTransactionResult(
        activity: FragmentActivity, paymentReference: String, merchantTerminalId: String, sourceAccountNumber: String,
        actionId: Int
    ) = TODO("no transaction result screen in the build")

    /** The name gives no screen: the receipt that follows opens on its own. */
    override fun attachFragment(activity: FragmentActivity) = Unit

    /**
     * The receipt's first argument is false only when icon is R.drawable.vector_error_icon and
     * true for any other icon. Each pair maps in order to a ReceiptItem, so ("Amount", "1000")
     * becomes ReceiptItem("Amount", "1000").
     */
    override fun navigateToReceipt(
        activity: FragmentActivity, title: String, icon: Int, receiptItems: List<Pair<String, String>>,
        buttonText: String, transactionId: String
    ) {
        // The payment ends with its receipt: the receipt's result goes to the payment's caller.
        activity.startActivity(Intent(activity, ReceiptActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).putExtras(
            ReceiptActivity.createArguments(
                icon != R.drawable.vector_error_icon, title, buttonText,
                receiptItems.map { (name, value) -> ReceiptItem(name, value) }, transactionId
            )
        ))
        // Finishing right after the start removes the payment screen, so back from the receipt
        // skips it. FLAG_ACTIVITY_FORWARD_RESULT only passes a result on if this activity was
        // itself started for a result.
        activity.finish()
    }

    /**
     * The caller's intent is wrapped in a chooser titled message.
     */
    override fun share(activity: FragmentActivity, intent: Intent, message: String) =
        activity.startActivity(Intent.createChooser(intent, message))

    override fun navigateToRewards(activity: FragmentActivity) = openReferralPage(activity, RewardGuideFragment())

    /**
     * Opens the same page as openWithdrawHistory.
     */
    override fun navigateToHistory(activity: FragmentActivity) =
        openReferralPage(activity, ReferralTransactionsHistoryFragment())

    override fun navigateToInvite(activity: FragmentActivity) = openReferralPage(activity, ReferralInvitedListFragment())

    override fun navigateToWithdraw(activity: FragmentActivity) = openReferralPage(activity, WithdrawDetailsFragment())

    /** ReferralActivity's pages go into its container, one back press each. */
    private fun openReferralPage(activity: FragmentActivity, page: Fragment) {
        // The activity's layout must hold R.id.container. Each page gets an unnamed back stack
        // entry.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, page)
            .addToBackStack(null)
            .commit()
    }

    /**
     * amount is handed to the withdraw sheet, which is shown on the activity's manager.
     */
    override fun openWithdraw(activity: FragmentActivity, amount: Long) =
        ReferralWithdrawBottomSheet.newInstance(amount).show(activity.supportFragmentManager, ReferralWithdrawBottomSheet.TAG)

    override fun openWithdrawResult(activity: FragmentActivity) =
        ReferralWithdrawAcceptedBottomSheet().show(activity.supportFragmentManager, ReferralWithdrawAcceptedBottomSheet.TAG)

    override fun openWithdrawInfo(activity: FragmentActivity) = TODO("the referral withdraw info is not written")

    /**
     * Opens the same history page as navigateToHistory.
     */
    override fun openWithdrawHistory(activity: FragmentActivity) = openReferralPage(activity, ReferralTransactionsHistoryFragment())

    /**
     * referralId selects the invited person whose details page goes into the referral container.
     */
    override fun openReferralDetails(activity: FragmentActivity, referralId: Long) =
        openReferralPage(activity, ReferralInvitedDetailsFragment.newInstance(referralId))

    override fun navigate(activity: FragmentActivity) = TODO("the name gives no target (referral invited details)")

    /**
     * Opens the same picker, with no arguments, as navigateToFundSelection and openFundListPage.
     */
    override fun navigateToFunds(activity: FragmentActivity) = start(activity, FundPickerActivity::class.java)
}
