package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * A payment made outside the app, told by its bank receipt: the transfer's parties and amounts,
 * the uploaded receipt image (documentName) and the code it was uploaded under.
 */
data class ReceiptPaymentRequest(
    @SerializedName("requestType") val requestType: PaymentRequestType,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("sourceNumber") val sourceNumber: String?,
    @SerializedName("destinationNumber") val destinationNumber: String?,
    @SerializedName("documentName") val documentName: String?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("paymentAmount") val paymentAmount: Long?,
    @SerializedName("sourceName") val sourceName: String?,
    @SerializedName("destinationName") val destinationName: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("trackingCode") val trackingCode: String?,
    @SerializedName("receiptCode") val receiptCode: String?
)
