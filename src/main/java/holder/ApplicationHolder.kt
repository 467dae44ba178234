package holder

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The onboarding application last loaded, kept for the app's life so screens reuse it.
 */
@Singleton
class ApplicationHolder @Inject constructor() {
    var application: OnBoardingApplication? = null
}
