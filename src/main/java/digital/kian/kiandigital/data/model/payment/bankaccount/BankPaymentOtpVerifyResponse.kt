/*
 * Gson model for the result of verifying a bank payment OTP, combining amount, payment instrument,
 * status, failure info and tracking identifiers.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.data.model.payment.result.response.PaymentInfo
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.payment.result.response.TransferFailureInfo

import com.google.gson.annotations.SerializedName

data class BankPaymentOtpVerifyResponse(

    @SerializedName("amount")
    val amount: Long,

    @SerializedName("paymentInstrument")
    val paymentInstrument: PaymentMethodEnum,

    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfo,

    @SerializedName("transactionDate")
    val transactionDate: Long?,

    @SerializedName("transactionStatus")
    val transactionStatus: TransactionStatus,

    @SerializedName("transferFailureInfo")
    val transferFailureInfo: TransferFailureInfo,

    @SerializedName("description")
    val description: String?,

    @SerializedName("trackCode")
    val trackCode: String,

    @SerializedName("referenceCode")
    val referenceCode: String?,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("resNum")
    val resNum: String?
)
