package digital.kian.kiandigital.data.model.fund

import g8.SerializedName

/**
 * reinvest is Boolean?, so null must be handled apart from false.
 */
data class IsReinvestResponse(
    @SerializedName("dsCode")
    val dsCode: String?,
    @SerializedName("levantId")
    val levantId: String?,
    @SerializedName("reinvest")
    val reinvest: Boolean?
)
