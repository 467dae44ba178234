/*
 * Gson-parsed holder of three float series, a unit and a report. getLineDataSet indexes each
 * present series by the plotted list's positions, so each series needs at least that length.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName

data class RiskChart(

    @field:SerializedName("chartTwo")
    val chartTwo: List<Float>? = null,

    @field:SerializedName("unit")
    val unit: String? = null,

    @field:SerializedName("chartOne")
    val chartOne: List<Float>? = null,

    @field:SerializedName("chartThree")
    val chartThree: List<Float>? = null,

    @field:SerializedName("riskAssessmentReport")
    val riskReport: RiskReport? = null
)
