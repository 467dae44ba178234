/*
 * Describes one page of event records parsed from JSON by Gson: a list of events, paging counters
 * and sort flags. Each property carries b_2, the alias for Gson's SerializedName, on its backing
 * field, so the quoted key, not the Kotlin name, decides the mapping. Every property is nullable,
 * so a key missing from the JSON leaves it null and callers must check before use.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

data class EventsResponse(
    @field:b_2("content") val content: List<Content>?,
    @field:b_2("empty") val empty: Boolean?,
    @field:b_2("first") val first: Boolean?,
    @field:b_2("last") val last: Boolean?,
    @field:b_2("number") val number: Int?,
    @field:b_2("numberOfElements") val numberOfElements: Int?,
    @field:b_2("pageable") val pageable: Pageable?,
    @field:b_2("size") val size: Int?,
    @field:b_2("sort") val sort: Sort?,
    @field:b_2("totalElements") val totalElements: Int?,
    @field:b_2("totalPages") val totalPages: Int?
) {
    /**
     * One event; its three epoch fields are Long values, while CreatedBy keeps its dates as raw
     * strings, so the two need different handling.
     */
    data class Content(
        @field:b_2("bannerUrl") val bannerUrl: String?,
        @field:b_2("businessTitle") val businessTitle: String?,
        @field:b_2("createdBy") val createdBy: CreatedBy?,
        @field:b_2("createdDateEpoch") val createdDateEpoch: Long?,
        @field:b_2("endDateEpoch") val endDateEpoch: Long?,
        @field:b_2("id") val id: Int?,
        @field:b_2("startDateEpoch") val startDateEpoch: Long?,
        @field:b_2("status") val status: String?,
        @field:b_2("title") val title: String?
    ) {
        data class CreatedBy(
            @field:b_2("appInstallDate") val appInstallDate: String?,
            @field:b_2("createdDate") val createdDate: String?,
            @field:b_2("firstName") val firstName: String?,
            @field:b_2("id") val id: Int?,
            @field:b_2("lastName") val lastName: String?,
            @field:b_2("lastUpdatedDate") val lastUpdatedDate: String?,
            @field:b_2("levantId") val levantId: String?,
            @field:b_2("mobile") val mobile: String?,
            @field:b_2("uuid") val uuid: String?
        )
    }

    /**
     * Inside this class the name Sort resolves to Pageable.Sort, not to the outer
     * EventsResponse.Sort.
     */
    data class Pageable(
        @field:b_2("offset") val offset: Int?,
        @field:b_2("pageNumber") val pageNumber: Int?,
        @field:b_2("pageSize") val pageSize: Int?,
        @field:b_2("paged") val paged: Boolean?,
        @field:b_2("sort") val sort: Sort?,
        @field:b_2("unpaged") val unpaged: Boolean?
    ) {
        data class Sort(
            @field:b_2("empty") val empty: Boolean?,
            @field:b_2("sorted") val sorted: Boolean?,
            @field:b_2("unsorted") val unsorted: Boolean?
        )
    }

    /**
     * Has the same three flags as Pageable.Sort, but the two are distinct types and cannot be
     * assigned to each other.
     */
    data class Sort(
        @field:b_2("empty") val empty: Boolean?,
        @field:b_2("sorted") val sorted: Boolean?,
        @field:b_2("unsorted") val unsorted: Boolean?
    )
}
