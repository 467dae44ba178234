/*
 * Requests the signing code for an application: send stores the application id, and execute asks
 * the API and answers with an EsignOtpResponse.
 */
package usecase

import digital.kian.kiandigital.data.model.onboarding.esign.EsignOtpResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Sends the user the one-time code that signs an application's forms. */
class SendEsignOtpUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<EsignOtpResponse>() {

    private var applicationId = ""

    fun send(applicationId: String) = apply { this.applicationId = applicationId }

    /**
     * defer reads applicationId at subscription, and it is empty if send was never called.
     */
    override fun buildUseCaseObservable(): Flowable<EsignOtpResponse> = Flowable.defer { apis.sendEsignOtp(applicationId) }
}
