/*
 * Holds one key/value summary row; value arrives as a string, and type tells how to read it.
 */
package digital.kian.kiandigital.data.model.portfolio.summary

import com.google.gson.annotations.SerializedName

data class StatusSummary(
    @SerializedName("frTitle")
    val frTitle: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: StatusSummaryType
)
