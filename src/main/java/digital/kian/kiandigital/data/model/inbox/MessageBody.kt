/*
 * Holds one message body block whose content MessageBodyDeserializer chose by type; the getters
 * read it back as display text or an image URL.
 */
package digital.kian.kiandigital.data.model.inbox

import androidx.core.text.HtmlCompat
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(MessageBodyDeserializer::class)
data class MessageBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: Any?,
) {
    fun getTextContent(): CharSequence {
        // Type is matched ignoring case here, but content only exists for exact matches, so "html"
        // finds HTML yet returns empty text.
        return when (MessageBodyType.values().firstOrNull { it.value.equals(type, ignoreCase = true) }) {
            MessageBodyType.PLAIN -> (content as? MessageBodyText)?.text ?: ""
            // The text is parsed as markup, so tags become styled spans.
            MessageBodyType.HTML -> {
                val plain = (content as? MessageBodyText)?.text ?: ""
                HtmlCompat.fromHtml(
                    plain,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            MessageBodyType.IMAGE -> ""
            null -> ""
        }
    }

    /**
     * Null unless content is a MessageBodyImage.
     */
    fun getImageUrl(): String? {
        return (content as? MessageBodyImage)?.url
    }
}
