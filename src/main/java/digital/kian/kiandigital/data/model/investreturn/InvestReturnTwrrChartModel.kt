/*
 * One chart point comparing a bank rate with a twrr rate for the date stored in dateTime.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

data class InvestReturnTwrrChartModel(
    @b_2("date") val dateTime: Long,
    @b_2("bankRateValue") val bankRateValue: Double,
    @b_2("twrrRateValue") val twrrRateValue: Double
)
