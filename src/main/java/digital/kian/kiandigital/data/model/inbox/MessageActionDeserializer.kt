/*
 * Turns a JSON object into a MessageAction, reading type first so it can choose which class the
 * data object is parsed into.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MessageActionDeserializer : JsonDeserializer<MessageAction> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageAction {
        // Throws if json is null or is not a JSON object.
        val jsonObject = json!!.asJsonObject
        // If the context is null or yields null, type and title become empty strings and style
        // becomes OPEN.
        val type = context?.deserialize<String>(jsonObject.get("type"), String::class.java) ?: ""
        val title = context?.deserialize<String>(jsonObject.get("title"), String::class.java) ?: ""
        val style = context?.deserialize<MessageActionStyle>(jsonObject.get("style"), MessageActionStyle::class.java)
            ?: MessageActionStyle.OPEN

        // Null when "data" is absent or an explicit JSON null; a "data" value that is not an
        // object throws here.
        val jsonData = jsonObject.get("data")?.takeUnless { it.isJsonNull }?.asJsonObject
        // Matching is exact and case-sensitive: "ONBOARDING" gives MessageActionOnBoarding, "URL"
        // gives MessageActionUrl, and any other type, including "url", leaves data null.
        val data = when {
            type == MessageActionType.ONBOARDING.value -> context?.deserialize<MessageActionOnBoarding>(jsonData, MessageActionOnBoarding::class.java)
            type == MessageActionType.URL.value -> context?.deserialize<MessageActionUrl>(jsonData, MessageActionUrl::class.java)
            else -> null
        }

        return MessageAction(
            title = title,
            style = style,
            type = type,
            data = data,
        )
    }
}
