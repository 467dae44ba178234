/*
 * Gson maps each of the two JSON strings to its matching chart type.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

enum class PureMoneyChartType {
    @SerializedName("MWRR")
    MWRR,

    @SerializedName("CAPITAL")
    CAPITAL
}
