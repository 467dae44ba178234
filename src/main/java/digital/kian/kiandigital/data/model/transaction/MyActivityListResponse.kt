/*
 * Holds one page of activity records from a JSON response, along with its paging fields: page
 * number and size, element and page totals, and flags for the first and last page.
 */
package digital.kian.kiandigital.data.model.transaction

import com.google.gson.annotations.SerializedName as b_2

data class MyActivityListResponse(
    @b_2("content") val content: List<MyActivityModel>,
    @b_2("first") val first: Boolean,
    @b_2("last") val last: Boolean,
    @b_2("number") val number: Int,
    @b_2("numberOfElements") val numberOfElements: Int,
    @b_2("size") val size: Int,
    @b_2("totalElements") val totalElements: Int,
    @b_2("totalPages") val totalPages: Int
)
