package digital.kian.kiandigital.presentation.onboarding.flow

import androidx.fragment.app.FragmentActivity

/**
 * The onboarding flow's navigator. FullNameViewModel takes it but calls nothing on it; the
 * application overview goes on with [goToNextStep] once the application is submitted.
 */
interface Navigator {
    fun goToNextStep(activity: FragmentActivity)
}
