/*
 * Onboarding states whose JSON values equal each constant's own name.
 */
package digital.kian.kiandigital.data.model.home.fund

import com.google.gson.annotations.SerializedName as b_2

enum class OnboardingStateEnum {
    @b_2("ONBOARDING")
    ONBOARDING,

    @b_2("ACTIVE")
    ACTIVE,

    @b_2("SESSION_EXPIRED")
    SESSION_EXPIRED
}
