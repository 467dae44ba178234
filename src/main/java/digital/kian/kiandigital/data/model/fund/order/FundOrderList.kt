/*
 * Holds one page of fund orders, along with paging totals and first/last flags, as read by Gson
 * from the response.
 */
package digital.kian.kiandigital.data.model.fund.order

import com.google.gson.annotations.SerializedName as b_2

data class FundOrderList(
    @b_2("totalElements") val totalElements: Int,
    @b_2("totalPages") val totalPages: Int,
    @b_2("last") val isLast: Boolean,
    @b_2("first") val isFirst: Boolean,
    @b_2("content") val contents: List<FundOrderModel>
)
