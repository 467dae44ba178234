/*
 * Gson model pairing an in-progress application id string with its onboarding stage.
 */
package digital.kian.kiandigital.data.model.credit.onboarding

import com.google.gson.annotations.SerializedName as b_2

data class OnBoardingStatusModel(
    @b_2("inProgressApplicationId") val inProgressApplicationId: String,
    @b_2("status") val status: OnBoardingStatus
)
