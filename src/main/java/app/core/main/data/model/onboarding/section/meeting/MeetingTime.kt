package app.core.main.data.model.onboarding.section.meeting

import com.google.gson.annotations.SerializedName

/** When a KYC meeting starts and ends, in milliseconds. */
data class MeetingTime(@SerializedName("start") val start: Long, @SerializedName("end") val end: Long)
