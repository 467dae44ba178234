/*
 * Gson-mapped request body with a deposit receipt's details: amount, deposit date, identifiers and
 * bank account data.
 */
package digital.kian.kiandigital.data.model.payment.receipt

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are non-null with no defaults, so callers must supply each; the property
 * kabelAccountNumber is written under the key "kableAccountNumber".
 */
data class ReceiptDetailsRequest(
    @SerializedName("amount") val amount: Long,
    @SerializedName("dsCode") val dsCode: String,
    @SerializedName("dsName") val dsName: String,
    @SerializedName("receiptUrl") val receiptUrl: String,
    @SerializedName("clientTransactionId") val clientTransactionId: String,
    @SerializedName("depositDate") val depositDate: Long,
    @SerializedName("resNum") val resNum: String,
    @SerializedName("kableAccountNumber") val kabelAccountNumber: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("accountNumber") val accountNumber: String
)
