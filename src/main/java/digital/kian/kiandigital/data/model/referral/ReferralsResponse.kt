/*
 * Holds one page of a paged referral list as Gson maps it from JSON: the referral entries, page
 * counts, first/last/empty flags, and paging and sorting details. Every field is nullable, so a
 * key missing from the JSON is left null rather than failing, and callers must check each value
 * before use.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

data class ReferralsResponse(
    @b_2("content")
    val content: List<Content>?,
    @b_2("empty")
    val empty: Boolean?,
    @b_2("first")
    val first: Boolean?,
    @b_2("last")
    val last: Boolean?,
    @b_2("number")
    val number: Int?,
    @b_2("numberOfElements")
    val numberOfElements: Int?,
    @b_2("pageable")
    val pageable: Pageable?,
    @b_2("size")
    val size: Int?,
    @b_2("sort")
    val sort: Sort?,
    @b_2("totalElements")
    val totalElements: Int?,
    @b_2("totalPages")
    val totalPages: Int?
) {
    /**
     * One referral entry. The dates are plain Long numbers, and level and status are free strings
     * rather than enums.
     */
    data class Content(
        @b_2("codeSubmittedDate")
        val codeSubmittedDate: Long?,
        @b_2("currentDate")
        val currentDate: Long?,
        @b_2("id")
        val id: Long?,
        @b_2("level")
        val level: String?,
        @b_2("phoneNumber")
        val phoneNumber: String?,
        @b_2("referralExpirationDate")
        val referralExpirationDate: Long?,
        @b_2("status")
        val status: String?,
        @b_2("userLevelIconUrl")
        val userLevelIconUrl: String?
    )

    data class Pageable(
        @b_2("offset")
        val offset: Int?,
        @b_2("pageNumber")
        val pageNumber: Int?,
        @b_2("pageSize")
        val pageSize: Int?,
        @b_2("paged")
        val paged: Boolean?,
        @b_2("sort")
        val sort: Sort?,
        @b_2("unpaged")
        val unpaged: Boolean?
    ) {
        /**
         * This is a separate type with the same shape as the outer Sort, so values of one cannot
         * be used as the other.
         */
        data class Sort(
            @b_2("empty")
            val empty: Boolean?,
            @b_2("sorted")
            val sorted: Boolean?,
            @b_2("unsorted")
            val unsorted: Boolean?
        )
    }

    /**
     * Gson builds this type for the top-level "sort" key and uses Pageable.Sort inside "pageable",
     * choosing by each field's declared type.
     */
    data class Sort(
        @b_2("empty")
        val empty: Boolean?,
        @b_2("sorted")
        val sorted: Boolean?,
        @b_2("unsorted")
        val unsorted: Boolean?
    )
}
