package digital.kian.kiandigital.data.model.about

import serialization.JsonName

/**
 * url may be null, so callers must handle a response without a link.
 */
data class AboutDetailsResponse(
    @JsonName("url")
    val url: String?
)
