/*
 * Pairs ConfigSejamItems with a Long version, read by Gson from JSON.
 */
package digital.kian.kiandigital.data.model.config.sejam

import com.google.gson.annotations.SerializedName

data class ConfigSejam(
    @SerializedName("values")
    val values: ConfigSejamItems,
    @SerializedName("version")
    val version: Long
)
