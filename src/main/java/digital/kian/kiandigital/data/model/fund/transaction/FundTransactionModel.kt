/*
 * Describes one fund transaction as Gson reads it, with date and amount as Long numbers and its
 * transaction type and payment side as enums.
 */
package digital.kian.kiandigital.data.model.fund.transaction

import com.google.gson.annotations.SerializedName

data class FundTransactionModel(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: Long,
    @SerializedName("amount") val amount: Long,
    @SerializedName("description") val description: String,
    @SerializedName("transactionType") val transactionType: FundTransactionTypeEnum,
    @SerializedName("paymentType") val paymentType: TransactionPaymentTypeEnum
)
