/*
 * Groups the followers of one portfolio as parsed from JSON.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class PortfolioFollowers(
    @SerializedName("portfolioId") val portfolioId: String?,
    @SerializedName("followerInfos") val followerInformation: List<PortfolioFollowerInfo>,
    @Transient var portfolioTitle: String?
)
