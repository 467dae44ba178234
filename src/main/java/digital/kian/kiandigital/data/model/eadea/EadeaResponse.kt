package digital.kian.kiandigital.data.model.eadea

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields, and each posts entry, are nullable, so callers must check for absent values.
 */
data class EadeaResponse(
    @JsonKey("pagination")
    val pagination: Pagination?,
    @JsonKey("posts")
    val posts: List<Post?>?
) {
    /**
     * page is a String, unlike the numeric take and totals.
     */
    data class Pagination(
        @JsonKey("page")
        val page: String?,
        @JsonKey("take")
        val take: Int?,
        @JsonKey("totalCount")
        val totalCount: Long?,
        @JsonKey("totalPage")
        val totalPage: Long?
    )

    data class Post(
        @JsonKey("cover")
        val cover: String?,
        @JsonKey("createdAt")
        val createdAt: String?,
        @JsonKey("id")
        val id: Int?,
        @JsonKey("rateAvg")
        val rateAvg: Double?,
        @JsonKey("rateCount")
        val rateCount: Int?,
        @JsonKey("slug")
        val slug: String?,
        @JsonKey("title")
        val title: String?,
        @JsonKey("views")
        val views: Int?
    )
}
