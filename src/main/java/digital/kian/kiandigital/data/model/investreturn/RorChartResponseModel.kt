/*
 * Gson-mapped response holding chart items, each pairing a numeric targetDate with a list of code
 * and value details; b_2 aliases SerializedName to give each property its JSON key.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

data class RorChartResponseModel(
    @b_2("rorChartItems")
    val rorChartItems: List<RorChartItem>
) {
    data class RorChartItem(
        @b_2("details")
        val details: List<Detail>,
        @b_2("targetDate")
        val targetDate: Long
    ) {
        data class Detail(
            @b_2("code")
            val code: String,
            @b_2("value")
            val value: Double
        )
    }
}
