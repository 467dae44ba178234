/*
 * Runs the Sejam data step of onboarding behind a one-time code. Resending requests a KYC code for
 * the application, and verifying sends the entered code with the application id to fetch Sejam
 * data. The init block hands both actions to the base OTP view model. Each request runs through
 * execute with the shared disposables and onTokenExpired, and its handler hides loading. Results
 * reach the screen through activityActions: the next step on success, an error page or dialog on
 * failure, and a retry sheet when a resend fails.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.esign.FetchSejamDataRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.ui.base.BaseOtpViewModel
import executor.execute
import livedata.SingleLiveEvent
import navigation.Navigator
import okhttp3.ResponseBody
import onboarding.OnBoardingNavigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.ResendKycOtpUseCase
import usecase.SejamUseCase

class FetchSejamDataViewModel(
    private val resendKycOtpUseCase: ResendKycOtpUseCase,
    private val sejamUseCase: SejamUseCase,
    private val navigator: Navigator,
    private val onBoardingNavigator: OnBoardingNavigator,
    resource: ResourceProvider
) : BaseOtpViewModel(resource) {

    /**
     * Must be set before onboardingSejamOtpService or requestKycOtp runs, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applicationId: String

    val applicationLiveData = SingleLiveEvent<OnBoardingApplication>()

    val retryLiveData = SingleLiveEvent<Boolean>()

    init {
        bindOtpService(::resendOTPClick)
        bindVerifyOtpService(::onboardingSejamOtpService)
    }

    private fun onKycOtp(response: APIResponse<out ResponseBody>) {
        hideLoading()

        when (response) {
            is SuccessResponse -> {
                timerSeconds.postValue(120_000L)
            }
            is ErrorResponse -> {
                progressVisible.postValue(false)

                // The retry sheet gets resendOTPClick, so a retry shows loading again before it
                // asks for a new code.
                activityActions setTo { activity ->
                    onBoardingNavigator.showRetryOtp(activity, ::resendOTPClick)
                }
            }
        }
    }

    fun handleSejamError(error: ErrorModel) {
        // Only this exact title opens the full-page error with the server message, or an empty
        // string if the message is null. Any other error goes to the generic dialog.
        if (error.title == "SEJAM_SERVICE_ERROR")
            showSejamError(error.message.orEmpty())
        else
            showErrorDialog(error)
    }

    fun onSejamOnboardingResponse(response: APIResponse<FetchSejamDataResponse>) {
        hideLoading()

        when (response) {
            is SuccessResponse -> {
                showSejamSuccess()
            }
            is ErrorResponse -> {
                handleSejamError(response.error)
                // Posted on every failure after the error is shown, whether or not it was a Sejam
                // service error.
                otpError.postValue(true)
            }
        }
    }

    fun onboardingSejamOtpService(activationCode: String) {
        showLoading()

        val request = FetchSejamDataRequest(applicationId, activationCode)

        sejamUseCase.fetchSejamData(request).execute(disposables, ::onSejamOnboardingResponse, ::onTokenExpired)
    }

    fun requestKycOtp() {
        resendKycOtpUseCase.resendKycOtp(applicationId).execute(disposables, ::onKycOtp, ::onTokenExpired)
    }

    fun resendOTPClick() {
        showLoading()
        requestKycOtp()
    }

    private fun showSejamError(message: String) =
        activityActions.postValue { activity ->
            navigator.showErrorPage(activity, message, R.id.full_container)
        }

    private fun showSejamSuccess() =
        activityActions setTo { activity ->
            onBoardingNavigator.navigateToNextStep(activity)
        }
}
