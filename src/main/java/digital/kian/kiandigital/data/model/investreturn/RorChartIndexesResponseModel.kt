/*
 * Named ArrayList subclass, so Gson can parse a JSON array of chart index items straight into it.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

class RorChartIndexesResponseModel : ArrayList<RorChartIndexesResponseModel.RorChartIndexesResponseModelItem>(){
    data class RorChartIndexesResponseModelItem(
        @b_2("code")
        val code: String?,
        @b_2("title")
        val title: String?,
        @Transient
        var checked: Boolean = true,
        @Transient
        var circleColor: Int?,
        @Transient
        var number: Float?
    )
}
