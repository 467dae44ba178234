package onboarding

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun openOnBoarding(activity: FragmentActivity, applicationId: String) = TODO("OnBoardingActivity is not joined yet")
}
