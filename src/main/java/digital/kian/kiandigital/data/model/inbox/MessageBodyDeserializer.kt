/*
 * Turns a JSON object into a MessageBody, reading type first and then parsing content into the
 * class that type names.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MessageBodyDeserializer : JsonDeserializer<MessageBody> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageBody {
        // Throws if json is null or not an object; if the context is null or yields null, type
        // becomes an empty string.
        val jsonObject = json!!.asJsonObject
        val type = context?.deserialize<String>(jsonObject.get("type"), String::class.java) ?: ""

        // Null when "content" is absent or an explicit JSON null, which leaves content null.
        val jsonContent = jsonObject.get("content")?.takeUnless { it.isJsonNull }?.asJsonObject
        // HTML and PLAIN share MessageBodyText, IMAGE gives MessageBodyImage, and any other type,
        // including lowercase, leaves content null.
        val content = when {
            (type == MessageBodyType.HTML.value) || (type == MessageBodyType.PLAIN.value) -> context?.deserialize<MessageBodyText>(jsonContent, MessageBodyText::class.java)
            type == MessageBodyType.IMAGE.value -> context?.deserialize<MessageBodyImage>(jsonContent, MessageBodyImage::class.java)
            else -> null
        }

        return MessageBody(
            type = type,
            content = content,
        )
    }
}
