/*
 * Lists the lifecycle states of an onboarding application; each SerializedName equals its
 * constant's name, so Gson reads the JSON string unchanged.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName as b_2

/**
 * state of the [OnBoardingApplication]
 */
enum class ApplicationStateEnum {

    @b_2("APPROVED")
    APPROVED,

    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    @b_2("REJECTED")
    REJECTED,

    @b_2("SUBMITTED")
    SUBMITTED,

    @b_2("CONFIRMED")
    CONFIRMED,

    @b_2("CLOSED")
    CLOSED,

    @b_2("DELETED")
    DELETED
}
