package onboardingnavigation

import androidx.fragment.app.FragmentActivity

/** Opens the onboarding notices shown when starting an application fails. */
interface OnBoardingNavigator {

    fun showNationalCodeMismatch(activity: FragmentActivity)

    fun showSejamServiceError(activity: FragmentActivity, onRetry: () -> Unit)

    fun navigateAfterSejamOverview(activity: FragmentActivity)

    fun navigateAfterApplicationDeleted(activity: FragmentActivity)

    fun openUrl(activity: FragmentActivity, url: String)
}
