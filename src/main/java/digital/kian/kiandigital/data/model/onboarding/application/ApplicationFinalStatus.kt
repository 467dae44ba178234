/*
 * Final outcome of an application, read by Gson from matching JSON strings.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName as b_2

enum class ApplicationFinalStatus {
    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    @b_2("WON")
    WON,
}
