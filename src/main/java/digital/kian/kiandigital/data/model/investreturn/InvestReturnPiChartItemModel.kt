/*
 * One pie-chart slice: a fund name, which may be missing, and its assetToTotalRation share.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

data class InvestReturnPiChartItemModel(
    @b_2("fundName")
    var fundName: String? = null,
    @b_2("assetToTotalRation")
    var assetToTotalRation: Float,
)
