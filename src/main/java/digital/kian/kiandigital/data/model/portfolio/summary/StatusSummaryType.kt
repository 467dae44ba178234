/*
 * Gson maps the lowercase JSON strings date, currency and day to these constants.
 */
package digital.kian.kiandigital.data.model.portfolio.summary

import com.google.gson.annotations.SerializedName

enum class StatusSummaryType {
    @SerializedName("date")
    DATE,

    @SerializedName("currency")
    CURRENCY,

    @SerializedName("day")
    DAY
}
