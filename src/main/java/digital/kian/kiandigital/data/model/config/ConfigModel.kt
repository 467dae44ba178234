/*
 * Wraps the configuration values together with the version number they came with.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName

data class ConfigModel(
    @SerializedName("values")
    val values: ConfigItems,
    @SerializedName("version")
    val version: Long,
)
