/*
 * Holds a payment result that Gson decodes from JSON, binding each property to its key through
 * @SerializedName. The nested status and failure types can also travel in a Parcel, but this class
 * is not Parcelable. Gson fills fields by reflection, so a missing key can leave a property null
 * even when its type has no question mark.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum

import com.google.gson.annotations.SerializedName

data class PaymentResultResponse(
    @SerializedName("amount") val amount: Long,
    @SerializedName("paymentInstrument") val paymentInstrument: PaymentMethodEnum,
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfo,
    @SerializedName("transactionDate") val transactionDate: Long?,
    @SerializedName("transactionStatus") val transactionStatus: TransactionStatus,
    @SerializedName("transferFailureInfo") val transferFailureInfo: TransferFailureInfo,
    @SerializedName("description") val description: String?,
    @SerializedName("trackCode") val trackCode: String,
    @SerializedName("referenceCode") val referenceCode: String?,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("title") val title: String?,
)
