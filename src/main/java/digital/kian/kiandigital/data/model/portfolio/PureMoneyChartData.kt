/*
 * Holds one chart point read by Gson: a required dateTime, plus a chart type and amounts that are
 * nullable.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class PureMoneyChartData(
    @SerializedName("dateTime") val dateTime: Long,
    @SerializedName("dataType") val dataType: PureMoneyChartType?,
    @SerializedName("pureCurrentValue") val pureCurrentValue: Long?,
    @SerializedName("debitAmount") val debitAmount: Long?,
    @SerializedName("creditAmount") val creditAmount: Long?
)
