/*
 * Holds the url read from JSON; Gson leaves it null when the key is absent.
 */
package digital.kian.kiandigital.data.model.about

import com.google.gson.annotations.SerializedName

data class AboutDetailsResponse(
    @SerializedName("url")
    val url: String?
)
