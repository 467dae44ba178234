/*
 * Pie-chart response holding the slices, a lastUpdate timestamp as a Long and the total assets
 * value.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

data class InvestReturnPichartModel(
    @b_2("assetPieChart")
    var assetPieChart: List<InvestReturnPiChartItemModel>,
    @b_2("lastUpdate")
    var lastUpdate: Long,
    @b_2("totalAssetsValue")
    var totalAssetsValue: Long
)
