package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as Json

/**
 * Only dismissCount is mutable; every other field stays as parsed.
 */
data class InlineMessageFund(
    @Json("type")
    val type: String,
    @Json("dsName")
    val dsName: String,
    @Json("dsCode")
    val dsCode: Int,
    @Json("message")
    val message: String,
    @Json("dismissCount")
    var dismissCount: Int,
    @Json("isActive")
    val isActive: Boolean,
)
