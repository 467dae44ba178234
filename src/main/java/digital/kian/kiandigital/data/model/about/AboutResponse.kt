package digital.kian.kiandigital.data.model.about

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both this wrapper's values and its url may be null; callers check both.
 */
data class AboutResponse(
    @JsonName("values")
    val values: AboutDetailsResponse?
)
