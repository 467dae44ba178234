/*
 * Drives the e-sign OTP step of onboarding. It sends and checks a one-time code for the
 * application id kept in OnboardingState, then submits the application and routes the user onward.
 * A verified code stores the returned application in state and calls confirmOnBoarding. That
 * method submits only when the status is IN_PROGRESS or SUBMITTED. A successful submit routes by
 * product type and fires verifiedEvent, while a failed one offers a retry sheet that runs
 * confirmOnBoarding again. setApplicationId must run before any send or verify.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify

import navigation.SubmitBottomSheetNavigator
import deeplink.DeepLinkHelper
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.data.model.onboarding.application.ApplicationStateEnum
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.onboarding.esign.EsignOtpResponse
import digital.kian.kiandigital.data.model.onboarding.esign.VerifyEsignOtpRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseOtpViewModel
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.MetrixEvent
import livedata.SingleLiveEvent
import usecase.SubmitApplicationUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.SendEsignOtpUseCase
import usecase.VerifyEsignOtpUseCase
import onboarding.OnboardingState
import executor.execute

class EsignVerifyOtpViewModel(
    val state: OnboardingState,
    private val verifyEsignOtpUseCase: VerifyEsignOtpUseCase,
    private val sendEsignOtpUseCase: SendEsignOtpUseCase,
    private val submitApplicationUseCase: SubmitApplicationUseCase,
    private val resource: ResourceProvider,
    private val selectedFund: SelectedFund,
    private val deepLinkHelper: DeepLinkHelper,
    private val navigator: SubmitBottomSheetNavigator
) : BaseOtpViewModel(resource) {
    /**
     * Posted true only after a successful submit, once any navigation for the application has been
     * queued.
     */
    val verifiedEvent = SingleLiveEvent<Boolean>()
    /**
     * Read only in confirmOnBoarding. If it was never set, the analytics events are skipped but
     * the submit still runs.
     */
    val productCode = MutableLiveData<String>()

    /**
     * Both handlers send the id from state.applicationId(), which setApplicationId stores.
     */
    init {
        bindOtpService { resendOTPClick() }
        bindVerifyOtpService { onVerifyOtpService(it) }
    }

    /**
     * The application must be written to state before confirmOnBoarding runs, because that method
     * reads the status and stage from state, not from this response.
     */
    private fun onVerifyOtpResponse(response: APIResponse<OnBoardingApplication?>) {
        hideLoading()
        if (response is SuccessResponse) {
            state.application().setValue(Pair(response.value, false))
            confirmOnBoarding()
        } else if (response is ErrorResponse) {
            showError(response.error.message)
        }
    }

    /**
     * The retry callback re-reads state, so a retry submits again only while state still shows an
     * allowed status and no current stage.
     */
    private fun onSubmitApplicationResponse(response: APIResponse<OnBoardingApplication?>) {
        hideLoading()
        if (response is ErrorResponse)
            activityActions.post {
                navigator.showRetrySubmit(it) { confirmOnBoarding() }
            }
        else if (response is SuccessResponse) {
            val application = response.value as OnBoardingApplication
                routeApplication(application)
                verifiedEvent.postValue(true)
        }
    }

    /**
     * KIAN_KYC, ASSET, LIGHT and E_SIGN lead to navigation. Any other product type only refreshes
     * state, and nothing is opened from here.
     */
    private fun routeApplication(application: OnBoardingApplication) {
        when (application.applicationInfo.productType) {
            OnBoardingProductType.KIAN_KYC,
            OnBoardingProductType.ASSET,
            OnBoardingProductType.LIGHT,
            OnBoardingProductType.E_SIGN -> proceedWithApplication(application)
            else -> state.application().setValue(Pair(application, false))
        }
    }

    private fun proceedWithApplication(application: OnBoardingApplication) {
        // The myself step replaces both the fund link and the onboarding step. It is chosen only
        // when tokenRepository.isLoggedIn() is false and the application is for MYSELF.
        if (!tokenRepository.isLoggedIn() && application.startOnboardingDto.startOnboardingFor == StartOnboardingUser.MYSELF) {
            openMyselfStep()
        } else {
            // Both fields must be set to open the fund link. The onboarding step is posted either
            // way, so with a dsCode and a fundType both navigations happen.
            if (selectedFund.dsCode != null && selectedFund.fundType != null) {
                openFundDeepLink(selectedFund.dsCode!!, selectedFund.fundType!!)
            }
            openOnboardingStep(application.startOnboardingDto.startOnboardingFor)
        }
    }

    private fun sendEsignOtpResponse(response: APIResponse<EsignOtpResponse?>) {
        hideLoading()
        if (response is SuccessResponse) {
            // The countdown restarts only after a successful send. An error shows a message and
            // leaves the timer as it was.
            timerSeconds.postValue(120000L)//2Min
        } else if (response is ErrorResponse) {
            showError(response.error.message)
        }
    }

    /**
     * Besides storing the id, this fills the status text with the enter-code string, formatted
     * with the mobile number held by otpTokenRepository.
     */
    fun setApplicationId(applicationId: String) {
        state.setApplicationId(applicationId)
        statusText.setValue(
            resourceProvider.getString(
                R.string.register_enter_otp,
                otpTokenRepository.getMobile()
            )
        )
    }

    /**
     * This is bound as the verify handler in init. The callbacks handle, in order, the response,
     * an expired token and other errors.
     */
    fun onVerifyOtpService(activationCode: String) {
        showLoading()
        verifyEsignOtpUseCase.verify(VerifyEsignOtpRequest(state.applicationId(), activationCode))
            .execute(
                disposables,
                this::onVerifyOtpResponse,
                this::onTokenExpired,
                this::showErrorMessage
            )
    }

    fun resendOTPClick() {
        showLoading()
        // The loading shown here is hidden in sendEsignOtpResponse on both success and error.
        sendEsignOtpUseCase.send(state.applicationId())
            .execute(
                disposables,
                this::sendEsignOtpResponse,
                this::onTokenExpired,
                this::showErrorMessage
            )
    }

    fun openFundDeepLink(dsCode: String, fundType: FundType) {
        // The path is built from the string form of fundType followed by dsCode. For example, type
        // T and code 42 give a path of funds/T/42/open.
        val url = "sampleapp://app.sample.example/funds/$fundType/$dsCode/open"
        deepLinkHelper.openDeepLink(Uri.parse(url))
    }

    private fun openOnboardingStep(startOnboardingFor: StartOnboardingUser?) {
        // Navigation waits for activityActions to supply the activity, and the onboarding screen
        // is placed in full_container.
        activityActions.post {
            navigator.navigateToOnboarding(it, startOnboardingFor, R.id.full_container)
        }
    }

    private fun openMyselfStep() {
        activityActions.post {
            navigator.navigateToOnboardingForMyself(it)
        }
    }

    /**
     * A missing application gives a null status and falls into the empty branch, as every status
     * other than IN_PROGRESS and SUBMITTED does.
     */
    private fun confirmOnBoarding() {
        val application = state.application().value
        val appStatus = application?.first?.applicationInfo?.applicationStatus
        when (appStatus) {
            ApplicationStateEnum.IN_PROGRESS,
            ApplicationStateEnum.SUBMITTED -> {
                val step =
                    state.application().value?.first?.applicationInfo?.currentStage
                // submit only once no stage is left to fill in
                if (step == null) {
                    // Loading is shown only on the submit path. onSubmitApplicationResponse hides
                    // it whatever the outcome.
                    showLoading()
                    productCode.value?.let { productCode ->
                        val analyticsAttrs: MutableMap<String, String> = HashMap()
                        // The same attribute map feeds both Metrix events, and the biometric log
                        // gets the product code directly.
                        analyticsAttrs["productCode"] = productCode
                        metrixEventLogger.log(
                            MetrixEvent.SUBMIT_ONBOARDING,
                            analyticsAttrs
                        )
                        metrixEventLogger.log(
                            MetrixEvent.SUBMIT_ONBOARDING_UNIQUE,
                            analyticsAttrs
                        )
                        eventLogger.log(
                            BiometricAction.SUBMIT_ONBOARDING,
                            BiometricActionRequest.SubmitOnboarding(productCode)
                        )
                    }

                    val applicationId = state.applicationId()
                    // The id comes from state, not from the application object, so it matches the
                    // id used for the OTP calls.
                    submitApplicationUseCase.create(applicationId).execute(
                        disposables, this::onSubmitApplicationResponse,
                        this::onTokenExpired
                    )
                }
            }
            else -> {}
        }
    }
}
