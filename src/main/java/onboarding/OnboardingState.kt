package onboarding

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import javax.inject.Inject

/**
 * The application whose forms are being signed: a() its id, b() the application as last answered
 * with whether it was cached, c(id) sets the id.
 */
class OnboardingState @Inject constructor() {
    private var applicationId = ""
    private val application = MutableLiveData<Pair<OnBoardingApplication?, Boolean>>()

    fun a() = applicationId
    fun b() = application
    fun c(applicationId: String) { this.applicationId = applicationId }
}
