/*
 * Gson wrapper for a schedules list whose element type is left untyped.
 */
package digital.kian.kiandigital.data.model.onboarding.old.kyc.time

import com.google.gson.annotations.SerializedName

data class ScheduleListResponse(
    @SerializedName("schedules") val schedules: List<Any>
)
