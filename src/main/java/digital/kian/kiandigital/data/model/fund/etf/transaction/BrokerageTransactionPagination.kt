/*
 * Wraps one page of brokerage transactions: content holds its items, and the other fields give the
 * page's place among all pages and the totals.
 */
package digital.kian.kiandigital.data.model.fund.etf.transaction

import com.google.gson.annotations.SerializedName as b_2

/**
 * The JSON keys first and last fill isFirst and isLast.
 */
data class BrokerageTransactionPagination(
        @b_2("content") val content: List<BrokerageTransaction>,
        @b_2("first") val isFirst: Boolean,
        @b_2("last") val isLast: Boolean,
        @b_2("number") val number: Int,
        @b_2("numberOfElements") val numberOfElements: Int,
        @b_2("size") val size: Int,
        @b_2("totalElements") val totalElements: Int,
        @b_2("totalPages") val totalPages: Int
)
