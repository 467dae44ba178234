/*
 * Gson wrapper that nests a FaqList under the "values" key.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

data class FaqListValue (
    @SerializedName("values")
    val value  : FaqList
)
