/*
 * Models one page of posts parsed by Gson, pairing paging metadata with the list of posts.
 */
package digital.kian.kiandigital.data.model.eadea

import com.google.gson.annotations.SerializedName

/**
 * Both fields and each list element may be null, so callers must handle a missing block or null
 * entries.
 */
data class EadeaResponse(
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("posts")
    val posts: List<Post?>?
) {
    /**
     * page arrives as a string while the counts are numeric.
     */
    data class Pagination(
        @SerializedName("page")
        val page: String?,
        @SerializedName("take")
        val take: Int?,
        @SerializedName("totalCount")
        val totalCount: Long?,
        @SerializedName("totalPage")
        val totalPage: Long?
    )

    /**
     * With no defaults, a key absent from a post leaves that field null.
     */
    data class Post(
        @SerializedName("cover")
        val cover: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("rateAvg")
        val rateAvg: Double?,
        @SerializedName("rateCount")
        val rateCount: Int?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("views")
        val views: Int?
    )
}
