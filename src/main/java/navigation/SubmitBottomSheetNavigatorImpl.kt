/*
 * Routes the submit flow. Both navigate methods end in StagingActivity for the application held in
 * ApplicationHolder and finish the current activity, while show and showRetrySubmit put sheets
 * over it.
 */
package navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.RetrySubmitBottomSheet
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import holder.ApplicationHolder
import javax.inject.Inject
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.SubmitBottomSheet

/**
 * A submitted application's onboarding goes on in its staging screen (loaded again by its id,
 * it shows the submitted state); a failed submission offers a retry.
 */
class SubmitBottomSheetNavigatorImpl @Inject constructor(private val applicationHolder: ApplicationHolder) : SubmitBottomSheetNavigator {

    /**
     * Takes the same path as navigateToOnboardingForMyself for every user and container id.
     */
    override fun navigateToOnboarding(activity: FragmentActivity, user: StartOnboardingUser?, containerId: Int) =
        navigateToOnboardingForMyself(activity)

    override fun navigateToOnboardingForMyself(activity: FragmentActivity) {
        // May be null when nothing is held, and createArgs receives it as it is.
        val applicationId = applicationHolder.application?.applicationInfo?.applicationId
        activity.startActivity(Intent(activity, StagingActivity::class.java).putExtras(StagingActivity.Companion.createArgs(applicationId)))
        // Finishing keeps back from staging from landing on this activity.
        activity.finish()
    }

    override fun showRetrySubmit(activity: FragmentActivity, onRetry: () -> Unit) =
        RetrySubmitBottomSheet.newInstance(onRetry).show(activity.supportFragmentManager, RetrySubmitBottomSheet.TAG)

    override fun show(activity: FragmentActivity) {
        // With no held application the sheet is not shown at all. Otherwise it gets the
        // application's id, product code and start target.
        val application = applicationHolder.application ?: return
        SubmitBottomSheet.newInstance(application.applicationInfo.applicationId, application.startOnboardingDto.productCode,
            application.startOnboardingDto.startOnboardingFor).show(activity.supportFragmentManager, SubmitBottomSheet.TAG)
    }
}
