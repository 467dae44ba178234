package onboarding

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun openOnBoarding(activity: FragmentActivity, applicationId: String) = TODO("OnBoardingActivity is not joined yet")

    override fun showRetryOtp(activity: FragmentActivity, onRetry: () -> Unit) = TODO("the retry-OTP sheet is not written")

    override fun navigateToNextStep(activity: FragmentActivity) = TODO("the staging screens are not joined yet")
}
