package digital.kian.kiandigital.data.model.config.sejam

import json.SerializedName

/**
 * Same values-plus-version shape as PaymentChannel, holding the Sejam option lists.
 */
data class ConfigSejam(
    @SerializedName("values")
    val values: ConfigSejamItems,
    @SerializedName("version")
    val version: Long
)
