/*
 * Opens OnBoardingActivity for an application id and drives the Sejam step inside it: a retry
 * sheet, and then the overview fragment that follows.
 */
package onboarding

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import android.content.Intent
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataFragment

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun openOnBoarding(activity: FragmentActivity, applicationId: String) =
        activity.startActivity(Intent(activity, OnBoardingActivity::class.java).putExtras(OnBoardingActivity.createBundle(applicationId)))

    /**
     * Passes true to RetrySejamBottomSheet.show, while showSejamServiceError in
     * onboardingnavigation passes false for the same sheet.
     */
    override fun showRetryOtp(activity: FragmentActivity, onRetry: () -> Unit) = RetrySejamBottomSheet.show(activity, true, onRetry)

    /** The data fetched with Sejam's code is shown for confirmation in OnBoardingActivity's container. */
    override fun navigateToNextStep(activity: FragmentActivity) {
        // Replaces R.id.container without a back-stack entry, so back does not return to the
        // fragment this replaces.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, OverviewSejamDataFragment(), OverviewSejamDataFragment.TAG)
            .commit()
    }
}
