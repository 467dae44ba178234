package usecase

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.esign.VerifyEsignOtpRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Signs an application's forms with the e-sign code the user received; answers with the application. */
class VerifyEsignOtpUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<OnBoardingApplication>() {

    private var request: VerifyEsignOtpRequest? = null

    fun verify(request: VerifyEsignOtpRequest) = apply { this.request = request }

    override fun buildUseCaseObservable(): Flowable<OnBoardingApplication> = Flowable.defer { apis.verifyEsignOtp(request) }
}
