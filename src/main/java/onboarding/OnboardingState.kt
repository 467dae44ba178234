package onboarding

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import javax.inject.Inject

/**
 * The application whose forms are being signed: applicationId() its id, application() the application
 * as last answered with whether it was cached, setApplicationId(id) sets the id.
 */
class OnboardingState @Inject constructor() {
    private var applicationId = ""
    private val application = MutableLiveData<Pair<OnBoardingApplication?, Boolean>>()

    fun applicationId() = applicationId
    fun application() = application
    fun setApplicationId(applicationId: String) { this.applicationId = applicationId }
}
