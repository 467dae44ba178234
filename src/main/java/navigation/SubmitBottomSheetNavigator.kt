package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser

/**
 * Where an application goes once it is submitted: its onboarding in a container of the activity,
 * or, for the user's own application before they are signed in, their own onboarding.
 */
interface SubmitBottomSheetNavigator {
    fun navigateToOnboarding(activity: FragmentActivity, user: StartOnboardingUser?, containerId: Int)
    fun navigateToOnboardingForMyself(activity: FragmentActivity)
    fun showRetrySubmit(activity: FragmentActivity, onRetry: () -> Unit)

    /** The submit sheet of the application held (the user's own), over the activity. */
    fun show(activity: FragmentActivity)
}
