package usecase

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Sends the user a new Sejam (KYC) one-time code for an application. */
class ResendKycOtpUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ResponseBody>() {

    private var applicationId = ""

    fun resendKycOtp(applicationId: String) = apply { this.applicationId = applicationId }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.requestKycOTP(applicationId) }
}
