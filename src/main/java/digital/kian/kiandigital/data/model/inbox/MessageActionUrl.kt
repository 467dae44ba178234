/*
 * Payload of a URL action, parsed from its data object.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

data class MessageActionUrl(
    @SerializedName("url")
    val url: String,
)
