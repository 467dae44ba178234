package navigation

import androidx.fragment.app.Fragment
import android.net.Uri
import callbacks.DateSelectionCallback
import androidx.fragment.app.FragmentActivity
import homelist.ApplicationItem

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
    fun openDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun openFixedRangePicker(activity: FragmentActivity)
    fun showDatePicker(fragment: Fragment)
    fun showDateRangePicker(fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?)
    fun openDatePicker(fragment: Fragment, requestCode: Int, startDate: Long?, endDate: Long?, isPortfolio: Boolean, minDate: Long?)
    fun openInfoDialog(fragment: Fragment)
    fun navigate(fragment: Fragment)
    fun showStaging(activity: FragmentActivity, largeStaging: ApplicationItem)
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
    fun showDatePicker(activity: FragmentActivity, callback: DateSelectionCallback)
    fun showErrorPage(activity: FragmentActivity, message: String, containerId: Int)
}
