/*
 * Response carrying a nullable reinvest flag alongside dsCode and levantId strings, each mapped
 * from its own JSON key.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class IsReinvestResponse(
    @SerializedName("dsCode")
    val dsCode: String?,
    @SerializedName("levantId")
    val levantId: String?,
    @SerializedName("reinvest")
    val reinvest: Boolean?
)
