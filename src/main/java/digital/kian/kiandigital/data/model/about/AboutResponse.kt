/*
 * Wraps the about details found under the JSON key "values", which may be null.
 */
package digital.kian.kiandigital.data.model.about

import com.google.gson.annotations.SerializedName

data class AboutResponse(
    @SerializedName("values")
    val values: AboutDetailsResponse?
)
