/*
 * Models a paged JSON response of wallet transactions, mapped by Gson through the SerializedName
 * alias b_2. The outer class carries page counters and a list of Content entries, while Pageable
 * and Sort describe the requested page and its ordering. Every mapped field is nullable, so a
 * missing key leaves null.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

data class UserWalletResponseModel(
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
     * isExpanded is marked transient, so Gson neither reads nor writes it and it stays false after
     * parsing; being a constructor property, it still counts in equals and hashCode.
     */
    data class Content(
        @b_2("amount")
        val amount: Long?,
        @b_2("iban")
        val iban: String?,
        @b_2("phoneNumber")
        val phoneNumber: String?,
        @b_2("referralCode")
        val referralCode: String?,
        @b_2("rewardCategoryTitle")
        val rewardCategoryTitle: String?,
        @b_2("rewardReason")
        val rewardReason: String?,
        @b_2("rewardTitle")
        val rewardTitle: String?,
        @b_2("transactionDate")
        val transactionDate: Long?,
        @b_2("transactionTrackingNumber")
        val transactionTrackingNumber: String?,
        @b_2("transactionType")
        val transactionType: TransactionType?,
        @Transient
        var isExpanded: Boolean = false,

    )

    /**
     * Pageable nests its own Sort type, separate from the outer Sort despite identical fields.
     */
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
     * Top-level sort state of the page, a type distinct from Pageable.Sort.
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
