/*
 * One chart point made of a date stored as a Long, an integer index and an integer value.
 */
package digital.kian.kiandigital.data.model.fund.chart

import com.google.gson.annotations.SerializedName

data class ChartModel(
    @SerializedName("date") val date: Long,
    @SerializedName("index") val index: Int,
    @SerializedName("value") val value: Int,
)
