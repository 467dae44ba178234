/*
 * Gson model for one key/value record with creation and deletion dates.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * deletedDate is typed Any?, so Gson keeps whatever JSON type arrives.
 */
data class CodeValidityDurationResponse(
    @b_2("createdDate")
    val createdDate: String?,
    @b_2("deletedDate")
    val deletedDate: Any?,
    @b_2("id")
    val id: Int?,
    @b_2("key")
    val key: String?,
    @b_2("value")
    val value: String?,
)
