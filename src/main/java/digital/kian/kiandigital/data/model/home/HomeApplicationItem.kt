/*
 * Gson model for one application entry, with each JSON key bound to its property through the
 * aliased SerializedName annotation. Only currentStage, firstName and lastName are nullable, and
 * the key "stagingState" fills the property stagingStateEnum.
 */
package digital.kian.kiandigital.data.model.home

import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import com.google.gson.annotations.SerializedName as b_2

data class HomeApplicationItem (
    @field:b_2("productType") val productType: String,
    @field:b_2("productName") val productName: String,
    @field:b_2("currentStage") val currentStage: StageEnum?,
    @field:b_2("stagingState") val stagingStateEnum: StagingStateEnum,
    @field:b_2("applicationID") val applicationID: String,
    @field:b_2("stagingDescription") val stagingDescription: String,
    @field:b_2("firstName") val firstName: String?,
    @field:b_2("lastName") val lastName: String?,
)
