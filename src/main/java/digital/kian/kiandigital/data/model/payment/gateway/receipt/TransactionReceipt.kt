package digital.kian.kiandigital.data.model.payment.gateway.receipt

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus

/**
 * A payment's transaction as the backend holds it: the response of POST /bambo/api/v1/payment/response
 * and of GET /kd-composition/api/v3/payment/transfer/{transaction-Id} (APIsWithOtpToken). An
 * unknown status reads as null.
 */
data class TransactionReceipt(
    @SerializedName("amount") val amount: Long,
    @SerializedName("transactionStatus") val transactionStatus: TransactionStatus?
)
