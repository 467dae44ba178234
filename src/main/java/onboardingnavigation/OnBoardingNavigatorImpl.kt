/*
 * Decides where the flow goes when starting or confirming an application ends. It shows notices
 * for a duplicate national code or a Sejam failure, goes to staging after the Sejam overview, and
 * closes the activity after deletion.
 */
package onboardingnavigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeActivity

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun showNationalCodeMismatch(activity: FragmentActivity) =
        activity.startActivity(Intent(activity, DuplicatedNationalCodeActivity::class.java))

    override fun showSejamServiceError(activity: FragmentActivity, onRetry: () -> Unit) =
        RetrySejamBottomSheet.show(activity, false, onRetry)

    override fun navigateAfterSejamOverview(activity: FragmentActivity) = activity.run {
        // the confirmed application goes on in its staging screen, loaded again by the onboarding's id
        startActivity(Intent(this, StagingActivity::class.java).putExtras(StagingActivity.Companion.createArgs(intent?.extras?.getString("ApplicationId"))))
        // Finished so that back from staging does not return to the overview.
        finish()
    }

    override fun navigateAfterApplicationDeleted(activity: FragmentActivity) = activity.finish()

    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
