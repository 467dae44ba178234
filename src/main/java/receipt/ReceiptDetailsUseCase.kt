/*
 * Posts a receipt-based payment through APIsWithToken. createRequest packs its twelve arguments
 * into one ReceiptPaymentRequest and returns this use case. The deferred observable sends that
 * request once subscribed.
 */
package receipt

import digital.kian.kiandigital.data.model.payment.PaymentRequestType
import digital.kian.kiandigital.data.model.payment.ReceiptPaymentRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/** Submits a receipt-based payment: what the receipt says, with the receipt image uploaded before. */
class ReceiptDetailsUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private lateinit var request: ReceiptPaymentRequest

    fun createRequest(
        type: PaymentRequestType,
        amount: Long?,
        sourceNumber: String?,
        destinationNumber: String?,
        documentName: String?,
        bankName: String?,
        paymentAmount: Long?,
        sourceName: String?,
        destinationName: String?,
        iban: String?,
        trackingCode: String?,
        receiptCode: String?
    ) = apply {
        // Arguments reach the constructor in the order they are declared, so a new field must be
        // placed at the same position in both lists.
        request = ReceiptPaymentRequest(
            type, amount, sourceNumber, destinationNumber, documentName, bankName, paymentAmount,
            sourceName, destinationName, iban, trackingCode, receiptCode
        )
    }

    /**
     * request is lateinit, so subscribing before createRequest throws
     * UninitializedPropertyAccessException; defer puts that read off until subscription.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.postReceipt(request) }
}
