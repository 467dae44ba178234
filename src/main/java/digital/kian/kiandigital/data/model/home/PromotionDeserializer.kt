/*
 * Builds a Promotion by hand from a Gson JSON object. id, color, code, cardType, destinationUrl
 * and imageUrl are required, while groupCode and data may be absent or null. cardType is turned
 * into a CardTypeEnum through the Gson context, and that value decides how data is read.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PromotionDeserializer : JsonDeserializer<Promotion> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Promotion {
        val jsonObject = json.asJsonObject
        // get returns null for a missing key, so any required field that is missing throws here
        // instead of falling back to a default.
        val id = jsonObject.get("id").asInt
        val colorHex = jsonObject.get("color").asString
        val action = jsonObject.get("code").asString
        // ?. covers an absent key; an explicit JSON null is JsonNull, which is skipped before asString.
        val actionGroup = jsonObject.get("groupCode")?.takeUnless { it.isJsonNull }?.asString
        val promotionType = context.deserialize<CardTypeEnum>(
            jsonObject.get("cardType"),
            CardTypeEnum::class.java
        )
        val cardData = jsonObject.get("destinationUrl").asString
        val url = jsonObject.get("imageUrl").asString
        val objectData = jsonObject.get("data")?.takeUnless { it.isJsonNull }?.asJsonObject
        // The last argument is data parsed as PromotionOnBoarding only when cardType is
        // ONBOARDING; for any other type it is null and data is ignored.
        return Promotion(
            id,
            colorHex,
            action,
            actionGroup,
            promotionType,
            cardData,
            url,
            if (promotionType==CardTypeEnum.ONBOARDING)
            context.deserialize(objectData, PromotionOnBoarding::class.java) else null
        )
    }
}
