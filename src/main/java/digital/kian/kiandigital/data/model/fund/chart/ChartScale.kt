/*
 * The chart time ranges, which Gson reads and writes by the exact SerializedName string of each
 * constant.
 */
package digital.kian.kiandigital.data.model.fund.chart

import com.google.gson.annotations.SerializedName

enum class ChartScale {
    @SerializedName("ONE_MONTH") ONE_MONTH,
    @SerializedName("SIX_MONTHS") SIX_MONTHS,
    @SerializedName("ONE_YEAR") ONE_YEAR
}
