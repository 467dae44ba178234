/*
 * Gson-mapped error entry linking a StageEnum stage to a title, a numeric order and an
 * ErrorStateEnum state.
 */
package digital.kian.kiandigital.data.model.onboarding.error

import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import com.google.gson.annotations.SerializedName

data class ErrorItem(
    @SerializedName("stage")
    val stage: StageEnum,

    @SerializedName("title")
    val title: String,

    @SerializedName("order")
    val order: Int,

    @SerializedName("state")
    val state: ErrorStateEnum
)
