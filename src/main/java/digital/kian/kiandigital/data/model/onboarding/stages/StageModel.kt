/*
 * Describes one onboarding stage: its type, position, title, state, whether it is enabled, and an
 * untyped data payload.
 */
package digital.kian.kiandigital.data.model.onboarding.stages

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.StageDeserializer

/**
 * Gson builds this class through StageDeserializer, so that class decides how the JSON fills these
 * fields, including the Any-typed data.
 */
@JsonAdapter(StageDeserializer::class)
data class StageModel(
    @SerializedName("stageType") val stageType: StageEnum?,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String,
    @SerializedName("state") val state: StageStateEnum,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("data") var data: Any?
)
