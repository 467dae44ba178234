package onboarding

import androidx.fragment.app.FragmentActivity

/**
 * Opens the onboarding of an application. Dagger binds it to OnBoardingNavigatorImpl, written once
 * the onboarding screens compile.
 */
interface OnBoardingNavigator {
    fun openOnBoarding(activity: FragmentActivity, applicationId: String)
    fun showRetryOtp(activity: FragmentActivity, onRetry: () -> Unit)
    fun navigateToNextStep(activity: FragmentActivity)
}
