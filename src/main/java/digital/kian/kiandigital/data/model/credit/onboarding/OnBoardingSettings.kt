/*
 * Gson model of integer credit amount options (key requestCreditAmounts) and relation types.
 */
package digital.kian.kiandigital.data.model.credit.onboarding

import com.google.gson.annotations.SerializedName as b_2

data class OnBoardingSettings(
    @b_2("requestCreditAmounts") val creditAmounts: List<Int>,
    @b_2("relationTypes") val relations: List<Relation>,
)
