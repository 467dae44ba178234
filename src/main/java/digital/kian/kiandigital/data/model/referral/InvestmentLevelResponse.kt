/*
 * Gson model for a top-level JSON array of investment levels.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * Subclassing ArrayList with a concrete element type lets Gson read that array without a
 * TypeToken.
 */
class InvestmentLevelResponse : ArrayList<InvestmentLevelResponse.InvestmentLevelItem>() {
    /**
     * minInvestment and maxInvestment are the Long bounds of one level.
     */
    data class InvestmentLevelItem(
        @b_2("description")
        val description: String?,
        @b_2("iconUrl")
        val iconUrl: String?,
        @b_2("id")
        val id: Int?,
        @b_2("level")
        val level: String?,
        @b_2("maxInvestment")
        val maxInvestment: Long?,
        @b_2("minInvestment")
        val minInvestment: Long?,
        @b_2("title")
        val title: String?
    )
}
