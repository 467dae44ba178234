package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as Json

/**
 * Wraps ConfigItems under the values key, alongside a numeric version.
 */
data class ConfigModel(
    @Json("values")
    val values: ConfigItems,
    @Json("version")
    val version: Long,
)
