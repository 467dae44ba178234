/*
 * Mutable request body whose two codes default to null, so callers can fill them in after
 * construction.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class VipRegisterModelRequest(
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("vipCode")
    var vipCode: String? = null
)
