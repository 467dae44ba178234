package navigation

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

    // the portfolio's screens
    fun navigateUp(activity: FragmentActivity)
    fun openDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun openFixedRangePicker(activity: FragmentActivity)
}
