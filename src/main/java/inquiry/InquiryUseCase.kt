/*
 * Asks the API for the merchant behind a payment code: inquire stores the code, and the built
 * Flowable sends it.
 */
package inquiry

import digital.kian.kiandigital.data.model.merchant.MerchantInquiryResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The merchant behind a payment code. */
class InquiryUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<MerchantInquiryResponse>() {

    private var merchantCode = ""

    /**
     * Returns this for chaining; a later call overwrites the stored code.
     */
    fun inquire(merchantCode: String) = apply { this.merchantCode = merchantCode }

    /**
     * defer reads merchantCode at subscription, so the code set last before subscribing is the one
     * sent.
     */
    override fun buildUseCaseObservable(): Flowable<MerchantInquiryResponse> = Flowable.defer { apis.inquiryQr(merchantCode) }
}
