/*
 * Image payload of an IMAGE body; width and height arrive as strings, not numbers.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

data class MessageBodyImage(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String,
)
