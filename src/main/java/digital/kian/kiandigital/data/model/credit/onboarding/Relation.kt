/*
 * A code and title pair; OnBoardingSettings holds a list of these.
 */
package digital.kian.kiandigital.data.model.credit.onboarding

import com.google.gson.annotations.SerializedName as b_2

data class Relation(
    @b_2("code") val code: String,
    @b_2("title") val title: String
)
