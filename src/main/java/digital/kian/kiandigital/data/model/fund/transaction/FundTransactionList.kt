/*
 * Holds one page of fund transactions as Gson reads it: totals, the flags read from the JSON keys
 * first and last, and the page's entries.
 */
package digital.kian.kiandigital.data.model.fund.transaction

import com.google.gson.annotations.SerializedName

data class FundTransactionList(
    @SerializedName("totalElements") val totalElements: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("last") val isLast: Boolean,
    @SerializedName("first") val isFirst: Boolean,
    @SerializedName("content") val contents: List<FundTransactionModel>
)
