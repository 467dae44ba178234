/*
 * Gson enum of additional field kinds, with each constant matched to the identical JSON string.
 */
package digital.kian.kiandigital.data.model.fund.overview

import com.google.gson.annotations.SerializedName

enum class AdditionalFieldType {
    @SerializedName("ESIGN") ESIGN,
    @SerializedName("ST2") ST2
}
