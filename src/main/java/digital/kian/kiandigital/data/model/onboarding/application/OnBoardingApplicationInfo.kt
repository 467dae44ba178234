/*
 * Holds the summary block of an onboarding application as parsed by Gson, including its status,
 * staging state and current stage.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum

import com.google.gson.annotations.SerializedName as b_2

/**
 * stagingState decides whether OnBoardingApplication walks its stages or its error items; the
 * nullable enum fields stay null when the JSON omits them or holds an unknown name, while
 * applicationFinalStatus stays a raw string.
 */
data class OnBoardingApplicationInfo(

    @b_2("subtitle")
    val subtitle: String,

    @b_2("applicationID")
    val applicationId: String,

    @b_2("applicationStatus")
    val applicationStatus: ApplicationStateEnum?,

    @b_2("applicationFinalStatus")
    val applicationFinalStatus: String?,

    @b_2("stagingState")
    val stagingState: StagingStateEnum?,

    @b_2("stagingDescription")
    val stagingDescription: String,

    @b_2("currentStage")
    val currentStage: StageEnum?,

    @b_2("thirdParty")
    val isThirdParty: Boolean,

    @b_2("products")
    val products: List<String>,

    @b_2("productType")
    val productType: OnBoardingProductType?
)
