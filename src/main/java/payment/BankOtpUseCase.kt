/*
 * Keeps one BankOtpRequestModel and asks apis.sendBankOtp with it when the Flowable it builds is
 * subscribed. createRequest, build and invoke all store the request and return this use case, so
 * one of them must run before subscribing.
 */
package payment

import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.OtpResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Has the bank send its one-time password for paying from the user's bank account. */
class BankOtpUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<OtpResponseModel>() {

    /**
     * There is no default request: subscribing before any setter runs throws, because a lateinit
     * property is read before being set.
     */
    private lateinit var request: BankOtpRequestModel

    fun createRequest(request: BankOtpRequestModel) = apply { this.request = request }

    fun build(request: BankOtpRequestModel) = createRequest(request)

    operator fun invoke(request: BankOtpRequestModel) = createRequest(request)

    override fun buildUseCaseObservable(): Flowable<OtpResponseModel> = Flowable.defer { apis.sendBankOtp(request) }
}
