/*
 * Drives the e-sign view models directly against the backend from OnboardingBackend. The form list
 * loads an application's forms and requests a code. The verify view model rejects a wrong code
 * and, given the sent one, submits the application. Both the list and a form's detail show the
 * server's error for an application it does not hold. Navigators are proxies that record the names
 * of called methods into a list, and answers arrive only when the main looper is idled, so each
 * assertion follows backend.idle().
 */
package digital.kian.kiandigital.ui.onboarding

import deeplink.DeepLinkHelper
import digital.kian.kiandigital.StandIn
import detailstate.EsignFormState
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.data.model.onboarding.application.ApplicationStateEnum
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import liststate.EsignFormListState
import onboarding.OnboardingState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.MainOtpTokenRepository
import repository.TokenRepository
import usecase.GetEsignFormsUseCase
import usecase.GetSignFromPDFUseCase
import usecase.SendEsignOtpUseCase
import usecase.SubmitApplicationUseCase
import usecase.VerifyEsignOtpUseCase

@RunWith(RobolectricTestRunner::class)
class EsignJobsTest {

    @get:Rule
    val backend = OnboardingBackend()

    @Test
    fun theFormsAreListedAndSignedOnlyWithTheCodeSentThenTheApplicationIsSubmitted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val navigated = mutableListOf<String>()
        // Edits the backend's stored application directly, marking its FETCHSEJAMDATA stage FILLED
        // before any request is made.
        backend.state.applications["app-1"]!!.stages["FETCHSEJAMDATA"] = "FILLED"

        val forms = EsignFormListViewModel(EsignFormListState(), backend.recorder(navigation.OnBoardingNavigator::class.java, navigated),
            backend.wired(GetEsignFormsUseCase(backend.apis)), backend.wired(SendEsignOtpUseCase(backend.apis)))
        // Each action the view model posts needs an Activity. Observing forever and running it on
        // the built activity lets it run without a lifecycle owner.
        forms.activityActions.observeForever { it(activity) }
        forms.setProduct("KIAN_KYC", "app-1", null)
        backend.idle()
        // The backend holds one unsigned form titled Contract for app-1.
        assertEquals(listOf("Contract" to false), forms.state.forms().value!!.map { it.title to it.signed })
        forms.requestOtp()
        backend.idle()
        // Requesting the code reaches the navigator, which the recording proxy captures as
        // navigateToOtp.
        assertEquals(listOf("navigateToOtp"), navigated)

        // The two repositories are assigned after construction in apply, not passed to the
        // constructor, and both are built from the application context.
        val verify = EsignVerifyOtpViewModel(OnboardingState(), backend.wired(VerifyEsignOtpUseCase(backend.apis)),
            backend.wired(SendEsignOtpUseCase(backend.apis)), backend.wired(SubmitApplicationUseCase(backend.apis)),
            ResourceProvider(app), SelectedFund(), DeepLinkHelper(),
            backend.recorder(navigation.SubmitBottomSheetNavigator::class.java, navigated)
        ).apply { otpTokenRepository = MainOtpTokenRepository(app); tokenRepository = TokenRepository(app) }
        verify.activityActions.observeForever { it(activity) }
        verify.setApplicationId("app-1")
        // This code differs from the one the backend sent, so only the error should show and
        // nothing is submitted.
        verify.onVerifyOtpService("000000")
        backend.idle()
        assertEquals(true, verify.errorVisible.value)
        // The backend keeps each code it sends in sentCodes by application id, so the test can
        // enter the right one.
        verify.onVerifyOtpService(backend.state.sentCodes["app-1"]!!)
        backend.idle()
        // Both navigators record into the same list, so success appends
        // navigateToOnboardingForMyself after the earlier navigateToOtp.
        assertEquals(listOf("navigateToOtp", "navigateToOnboardingForMyself"), navigated)
        val submitted = verify.state.application().value!!.first!!.applicationInfo
        assertEquals(ApplicationStateEnum.SUBMITTED, submitted.applicationStatus)
        // The backend stores stagingState as a string, so it is turned into the enum before
        // comparing.
        assertEquals(StagingStateEnum.PENDING, backend.state.applications["app-1"]!!.stagingState.let(StagingStateEnum::valueOf))
    }

    /**
     * Each call builds a fresh FragmentActivity and runs it through setup(), for the view model's
     * actions to run on.
     */
    private fun activity() = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

    @Test
    fun theFormsOfAnApplicationTheServerDoesNotKnowShowItsError() {
        val activity = activity()
        val forms = EsignFormListViewModel(EsignFormListState(), backend.recorder(navigation.OnBoardingNavigator::class.java, mutableListOf()),
            backend.wired(GetEsignFormsUseCase(backend.apis)), backend.wired(SendEsignOtpUseCase(backend.apis)))
        forms.activityActions.observeForever { it(activity) }
        // OnboardingBackend adds only app-1, so the request for app-2 fails with the server's
        // message.
        forms.setProduct("KIAN_KYC", "app-2", null)
        backend.idle()
        assertEquals("No such application", StandIn.shownError())
    }

    @Test
    fun aFormsPdfTheServerRefusesShowsItsError() {
        val activity = activity()
        val form = EsignFormDetailsViewModel(EsignFormState(), backend.wired(GetSignFromPDFUseCase(backend.apis)))
        form.activityActions.observeForever { it(activity) }
        // The form is built inline, so no list request runs first. Its PDF is requested for app-2,
        // which the backend does not hold.
        form.setForm(EsignFormResponse(1, "CONTRACT", "Contract", null, false, false, true), "app-2")
        backend.idle()
        assertEquals("No such application", StandIn.shownError())
    }
}
