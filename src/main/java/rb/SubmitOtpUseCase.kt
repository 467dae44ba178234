package rb

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpResponseModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Confirms a transfer with the OTP the bank sent; the answer is the transfer's receipt. */
class SubmitOtpUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<SubmitOtpResponseModel>() {

    private lateinit var request: SubmitOtpRequestModel

    operator fun invoke(request: SubmitOtpRequestModel) = apply { this.request = request }

    override fun buildUseCaseObservable(): Flowable<SubmitOtpResponseModel> = Flowable.defer { apis.submitOtp(request) }
}
