/*
 * One page of chart points: content holds the points, page and totalPages give its position, and
 * title may be null.
 */
package digital.kian.kiandigital.data.model.fund.chart

import com.google.gson.annotations.SerializedName

data class ChartList (
    @SerializedName("content") val content: List<ChartModel>,
    @SerializedName("page") val page: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("title") val title: String?
)
