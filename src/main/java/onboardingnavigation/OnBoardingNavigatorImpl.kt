package onboardingnavigation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun showNationalCodeMismatch(activity: FragmentActivity) = TODO("DuplicatedNationalCodeActivity is not joined yet")

    override fun showSejamServiceError(activity: FragmentActivity, onRetry: () -> Unit) =
        TODO("RetrySejamViewModel's sheet is not joined yet")
}
