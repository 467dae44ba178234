/*
 * Holds one action button of an inbox message; Gson builds it through MessageActionDeserializer,
 * which picks the class stored in data.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(MessageActionDeserializer::class)
data class MessageAction(
    @SerializedName("title")
    val title: String,
    @SerializedName("style")
    val style: MessageActionStyle,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Any?,
)
