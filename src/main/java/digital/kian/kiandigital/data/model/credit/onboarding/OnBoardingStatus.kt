/*
 * Onboarding stage enum; each constant's Gson name equals its own identifier.
 */
package digital.kian.kiandigital.data.model.credit.onboarding

import com.google.gson.annotations.SerializedName as b_2

enum class OnBoardingStatus {
    @b_2("START")
    START,
    @b_2("IN_PROGRESS")
    IN_PROGRESS,
    @b_2("FINISHED")
    FINISHED,
}
