package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

/**
 * A page of an account's statements; last is true on the final page.
 */
data class BankStatementsResponse(
    @SerializedName("content") val content: List<BankStatement>?,
    @SerializedName("last") val last: Boolean?
)

/** One statement line: date is epoch milliseconds as text. */
data class BankStatement(
    @SerializedName("amount") val amount: Long?,
    @SerializedName("date") val date: String?,
    @SerializedName("description") val description: String?
)
