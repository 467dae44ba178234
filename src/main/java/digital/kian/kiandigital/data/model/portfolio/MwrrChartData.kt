/*
 * Holds one chart point: a timestamp with impure, pure and index return values, each read by Gson
 * under the JSON key named in its annotation.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class MwrrChartData(
    @SerializedName("dateTime") val dateTime: Long,
    @SerializedName("impureMoneyWeightedReturn") val impureMoneyWeightedReturn: Double,
    @SerializedName("indexReturn") val indexReturn: Double,
    @SerializedName("pureMoneyWeightedReturn") val pureMoneyWeightedReturn: Double
)
