/*
 * Holds one follower's national code and name parts as parsed from JSON.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class PortfolioFollowerInfo(
    @SerializedName("nationalCode") val nationalCode: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @Transient var fullName: String?
)
