/*
 * Holds one chart point read by Gson: a time-weighted return and an index return sharing one
 * dateTime.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class TwrrChartData(
    @SerializedName("dateTime") val dateTime: Long,
    @SerializedName("impureTimeWeightedReturn") val impureTimeWeightedReturn: Double,
    @SerializedName("indexReturn") val indexReturn: Double
)
