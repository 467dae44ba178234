/*
 * Lists the order sides read from JSON; each annotation pins the exact wire string, so renaming a
 * constant keeps parsing.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

enum class PortfolioExchangeType {

    @SerializedName("BUY")
    BUY,

    @SerializedName("SELL")
    SELL,

    @SerializedName("PRIORITY_IS_NOT_OBSERVED")
    PRIORITY_IS_NOT_OBSERVED
}
