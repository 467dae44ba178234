/*
 * Declares the navigation calls that view models make, each passing the activity or fragment they
 * run in, grouped by feature: drawer and settings screens, portfolio and investment-return
 * pickers, the home tab's bank accounts and portfolio card, fund overview and onboarding, and
 * referral. The implementation decides for each target whether to start an activity, swap the
 * host's fragment container or show a sheet over it. Results come back through lambda parameters
 * (onSelected, onResult, onSuccess), through DateSelectionCallback, or through the calling
 * fragment's onActivityResult under the request code it passed.
 */
package navigation

import androidx.fragment.app.Fragment
import android.net.Uri
import callbacks.DateSelectionCallback
import androidx.fragment.app.FragmentActivity
import homelist.ApplicationItem
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import onboardingdialog.OnboardingTarget

/**
 * Opens the app's screens of several features from the activity a view model's action runs on.
 * Dagger binds it to NavigatorImpl, written once its target screens compile.
 */
interface Navigator {
    fun openBusiness(activity: FragmentActivity)
    fun openTerms(activity: FragmentActivity)
    fun navigateToFundSelection(activity: FragmentActivity)
    fun navigateToSelectedFund(activity: FragmentActivity)
    fun openSettings(activity: FragmentActivity)
    fun openTermsAndConditions(activity: FragmentActivity)
    fun openAbout(activity: FragmentActivity)
    fun openSupport(activity: FragmentActivity)

    // the portfolio's and investment return's screens
    fun navigateUp(activity: FragmentActivity)
    /**
     * onSelected runs only when the user confirms a range, with its start and end as epoch
     * milliseconds; dismissing the picker calls nothing.
     */
    fun openDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun openFixedRangePicker(activity: FragmentActivity)
    fun showDatePicker(fragment: Fragment)
    /**
     * The fragment itself starts the range screen, so the result reaches that fragment's
     * onActivityResult under requestCode; null dates are handed on unchanged.
     */
    fun showDateRangePicker(fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?)
    /**
     * Leads to the same range screen and request code as showDateRangePicker.
     */
    fun openDatePicker(fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?)
    fun openInfoDialog(fragment: Fragment)
    /**
     * Overloaded with navigate(activity); passing a Fragment or a FragmentActivity selects
     * different screens.
     */
    fun navigate(fragment: Fragment)
    fun showStaging(activity: FragmentActivity, largeStaging: ApplicationItem)
    /**
     * The default false is declared here; an override cannot restate it, so callers that leave out
     * ignoreBackPress get false through either type.
     */
    fun openApplication(fragment: Fragment, applicationId: String, ignoreBackPress: Boolean = false)
    fun openConfirmDeleteApplication(activity: FragmentActivity, item: ApplicationItem)
    fun sendEmail(activity: FragmentActivity, subject: String, body: String)
    fun openSupportChat(activity: FragmentActivity)
    fun openSupportScreen(activity: FragmentActivity)
    fun openInviteFriends(activity: FragmentActivity)
    fun openProfile(activity: FragmentActivity)
    fun openBankAccounts(activity: FragmentActivity)
    fun openTransactions(activity: FragmentActivity)
    fun openNotifications(activity: FragmentActivity)
    fun openSecurity(activity: FragmentActivity)
    fun openCards(activity: FragmentActivity)
    fun openLanguage(activity: FragmentActivity)
    fun openAppearance(activity: FragmentActivity)
    fun navigateRetry(activity: FragmentActivity)
    fun navigateClose(activity: FragmentActivity)
    fun shareFile(activity: FragmentActivity, uri: Uri, title: String)
    /**
     * The callback gets onStartDateSelected and then onEndDateSelected, both from one confirmed
     * range.
     */
    fun showDatePicker(activity: FragmentActivity, callback: DateSelectionCallback)

    // the home tab's bank accounts, transfers and portfolio card
    fun openFundsWithList(activity: FragmentActivity, funds: MutableList<HomeFundModel>)
    fun openFundListPage(activity: FragmentActivity)
    /**
     * Despite its name, the first parameter is the activity whose container receives the details
     * screen.
     */
    fun openBankAccountDetail(fragment: FragmentActivity, activatedBankAccount: ActivatedBankAccountResponse, fullName: String)
    fun openHelpPage(activity: FragmentActivity, pageId: String, title: String)
    fun openBankLogin(activity: FragmentActivity, loginUrl: String)
    fun openUrl(activity: FragmentActivity, url: String)
    fun openBankAccount(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse, isFromSummary: Boolean)
    /**
     * The null default for ownerId is declared here and applies to every caller that leaves it
     * out.
     */
    fun openBankAccountForOwner(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse, ownerId: String? = null)
    fun openBankAccountDetails(activity: FragmentActivity, bankAccount: ActivatedBankAccountResponse)
    fun openOtpVerification(activity: FragmentActivity, resNum: String, accountNumber: String)
    fun openPortfolioList(activity: FragmentActivity)
    fun openPortfolioRegistration(activity: FragmentActivity)
    fun openPortfolioDetails(activity: FragmentActivity, portfolioId: String, nationalCode: String)
    /**
     * message may be null and is shown as given.
     */
    fun showErrorDialog(activity: FragmentActivity, message: String?)

    // the mutual funds' screens (fund overview, its blogs and identity, buy confirmation, return
    // chart, bank-account OTP)
    fun openFundDetails(activity: FragmentActivity)
    fun showBlogLinks(activity: FragmentActivity, blogLinks: List<FundOverviewBlogLink>)
    fun showHelpDialog(activity: FragmentActivity)
    fun showAccountInfo(activity: FragmentActivity)
    fun showDisclaimer(activity: FragmentActivity, dsCode: String)
    fun showErrorMessage(activity: FragmentActivity, message: String, containerId: Int)
    /**
     * onResult is handed to the sheet, which decides when to call it with the chosen user.
     */
    fun showOnboardingTargetDialog(
        activity: FragmentActivity, onResult: (StartOnboardingUser) -> Unit, target: OnboardingTarget
    )
    fun showStartOnboarding(
        activity: FragmentActivity, onSuccess: (String, StartOnboardingUser) -> Unit, user: StartOnboardingUser
    )
    fun showRelativeOnboarding(
        activity: FragmentActivity, onSuccess: (String, StartOnboardingUser) -> Unit, user: StartOnboardingUser
    )
    /**
     * Unlike the Fragment overload, this one has no ignoreBackPress parameter.
     */
    fun openApplication(activity: FragmentActivity, applicationId: String)
    fun openSejam(activity: FragmentActivity)
    fun startSejamOnboarding(activity: FragmentActivity, user: StartOnboardingUser)
    fun startVideoKycOnboarding(activity: FragmentActivity, user: StartOnboardingUser)
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun navigateToTransactionResult(
        activity: FragmentActivity, paymentReference: String, merchantTerminalId: String, sourceAccountNumber: String,
        actionId: Int
    )
    fun attachFragment(activity: FragmentActivity)
    /**
     * Each receiptItems pair is a name and a value. The calling activity is finished once the
     * receipt starts, so the caller must not depend on running afterwards.
     */
    fun navigateToReceipt(
        activity: FragmentActivity, title: String, icon: Int, receiptItems: List<Pair<String, String>>,
        buttonText: String, transactionId: String
    )
    // the referral programme's screens (ReferralActivity's container) and the risk suggestion
    fun share(activity: FragmentActivity, intent: android.content.Intent, message: String)
    fun navigateToRewards(activity: FragmentActivity)
    fun navigateToHistory(activity: FragmentActivity)
    fun navigateToInvite(activity: FragmentActivity)
    fun navigateToWithdraw(activity: FragmentActivity)
    /**
     * amount is handed to the withdraw sheet.
     */
    fun openWithdraw(activity: FragmentActivity, amount: Long)
    fun openWithdrawResult(activity: FragmentActivity)
    fun openWithdrawInfo(activity: FragmentActivity)
    fun openWithdrawHistory(activity: FragmentActivity)
    /**
     * referralId picks the invited person's details page.
     */
    fun openReferralDetails(activity: FragmentActivity, referralId: Long)
    fun navigate(activity: FragmentActivity)
    fun navigateToFunds(activity: FragmentActivity)
    fun showErrorPage(activity: FragmentActivity, message: String, containerId: Int)
}
