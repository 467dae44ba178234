package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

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
}
