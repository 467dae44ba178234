/*
 * Exercises ApplicationManagerViewModel and the two Sejam view models directly, with use cases
 * bound to OnboardingBackend's API and navigators replaced by recording proxies. The manager part
 * shows a loaded application reused from the ApplicationHolder after the backend is emptied, and
 * an unknown id reported through the error callback. The Sejam part resends a code, rejects a
 * wrong one, fetches with the right one, then loads and confirms the overview. Results are read
 * from the view models' LiveData after each backend.idle().
 */
package digital.kian.kiandigital.ui.onboarding

import androidx.fragment.app.FragmentActivity
import application.GetApplicationByIdUseCase
import digital.kian.kiandigital.data.model.onboarding.application.ApplicationStateEnum
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.ui.onboarding.manager.ApplicationManagerViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import holder.ApplicationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sejamusecase.ConfirmSejamDataOverviewUseCase
import sejamusecase.OverviewSejamDataUseCase
import usecase.ResendKycOtpUseCase
import usecase.SejamUseCase

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    @get:Rule
    val backend = OnboardingBackend()

    @Test
    fun theApplicationIsLoadedOnceAndThenServedFromTheHolderAndAnUnknownOneReportsItsError() {
        val manager = ApplicationManagerViewModel(ApplicationHolder(), backend.wired(GetApplicationByIdUseCase(backend.apis)))
        val loading = mutableListOf<Boolean>()
        val errors = mutableListOf<ErrorModel>()
        manager.requestApplication("app-1", { loading.add(it) }, { errors.add(it) }, false)
        backend.idle()
        val loaded = manager.applicationLiveData.value!!.first
        assertEquals(StagingStateEnum.NEW, loaded.applicationInfo.stagingState)
        assertEquals(StageEnum.FETCHSEJAMDATA, loaded.applicationInfo.currentStage)

        // With the backend emptied, the second request for app-1 can only succeed if it is served
        // from the holder.
        backend.state.applications.clear()
        manager.requestApplication("app-1", { loading.add(it) }, { errors.add(it) }, false)
        backend.idle()
        // Only the first request reported loading, once true and once false; the request answered
        // from the holder added no flags.
        assertEquals(listOf(true, false), loading)
        // Neither the holder nor the backend knows app-2, so exactly one error arrives, carrying
        // the server's message.
        manager.requestApplication("app-2", { loading.add(it) }, { errors.add(it) }, false)
        backend.idle()
        assertEquals("No such application", errors.single().message)
    }

    @Test
    fun sejamDataIsFetchedOnlyWithTheCodeSejamSentThenShownAndConfirmed() {
        val navigated = mutableListOf<String>()
        val fetch = FetchSejamDataViewModel(
            backend.wired(ResendKycOtpUseCase(backend.apis)), backend.wired(SejamUseCase(backend.apis)),
            backend.recorder(navigation.Navigator::class.java, navigated),
            backend.recorder(onboarding.OnBoardingNavigator::class.java, navigated),
            ResourceProvider(RuntimeEnvironment.getApplication())
        ).apply { applicationId = "app-1" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Actions run only while nothing has been navigated. Once navigateToNextStep is recorded,
        // later actions are ignored.
        fetch.activityActions.observeForever { if (navigated.isEmpty()) it(activity) }

        fetch.resendOTPClick()
        backend.idle()
        assertEquals(120_000L, fetch.timerSeconds.value)
        // A five-digit code that was not sent sets otpError and triggers no navigation.
        fetch.onboardingSejamOtpService("00000")
        backend.idle()
        assertEquals(true, fetch.otpError.value)
        assertTrue(navigated.isEmpty())
        fetch.onboardingSejamOtpService(backend.state.sentCodes["app-1"]!!)
        backend.idle()
        assertEquals(listOf("navigateToNextStep"), navigated)

        // The bank-list use case reads a recording ConfigDao proxy. Its list-returning methods
        // give an empty list and the rest null, so no database is used.
        val overview = OverviewSejamDataViewModel(
            backend.wired(OverviewSejamDataUseCase(backend.apis)),
            backend.recorder(onboardingnavigation.OnBoardingNavigator::class.java, navigated),
            backend.wired(ConfirmSejamDataOverviewUseCase(backend.apis)),
            backend.wired(ab.GetConfigBankListUseCase(backend.recorder(dao.ConfigDao::class.java, mutableListOf())))
        ).apply { applicationId = "app-1" }
        // Only idling comes between building the view model and reading its Sejam data; no load
        // method is called here.
        backend.idle()
        assertEquals("09121234567", overview.sejamDataResponseLiveData.value!!.mobile)
        overview.confirmSejamData()
        backend.idle()
        val confirmed: OnBoardingApplication = overview.confirmResponseLiveData.value!!
        assertEquals(ApplicationStateEnum.CONFIRMED, confirmed.applicationInfo.applicationStatus)
        assertEquals(StagingStateEnum.PENDING_ESIGN, confirmed.applicationInfo.stagingState)
        // After confirmation the backend no longer holds a code for app-1.
        assertNull(backend.state.sentCodes["app-1"])
    }
}
