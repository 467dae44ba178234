/*
 * Builds a StageModel for Gson by reading the scalar fields directly and passing the enum fields
 * and the data payload to the deserialization context. The payload's handling depends on
 * stageType.
 */
package digital.kian.kiandigital.data.model.onboarding

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageModel
import digital.kian.kiandigital.data.model.onboarding.stages.StageStateEnum

import java.lang.reflect.Type

class StageDeserializer : JsonDeserializer<StageModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StageModel {
        // A null json or context, or a non-object element, throws here.
        val jsonObject = json!!.asJsonObject

        val stageType: StageEnum? = context!!.deserialize(jsonObject.get("stageType"), StageEnum::class.java)
        // A missing order, title or isEnabled key makes get return null, and the accessor then
        // throws.
        val order = jsonObject.get("order").asInt
        val title = jsonObject.get("title").asString
        val state: StageStateEnum = context.deserialize(jsonObject.get("state"), StageStateEnum::class.java)
        val isEnabled = jsonObject.get("isEnabled").asBoolean

        // A missing or JSON-null data key becomes a plain null.
        val dataElement: JsonObject? = jsonObject.get("data")?.takeUnless { it.isJsonNull }?.asJsonObject

        // The branches cover both StageEnum constants plus null; each constant reads data as an
        // untyped Any, and a null stageType drops data.
        val data = when (stageType) {
            StageEnum.ESIGN -> context.deserialize<Any>(dataElement, Any::class.java)
            StageEnum.FETCHSEJAMDATA -> context.deserialize<Any>(dataElement, Any::class.java)
            null -> null
        }

        return StageModel(
            stageType = stageType,
            order = order,
            title = title,
            state = state,
            isEnabled = isEnabled,
            data = data
        )
    }
}
