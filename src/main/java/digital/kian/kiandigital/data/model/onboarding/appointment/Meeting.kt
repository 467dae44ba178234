package digital.kian.kiandigital.data.model.onboarding.appointment

import app.core.main.data.model.onboarding.section.meeting.MeetingTime
import com.google.gson.annotations.SerializedName
import shared.app.core.data.model.onboarding.meeting.address.AddressModel

/**
 * The request body of POST usermgmt/api/v1/appointments (APIsWithOtpToken), and an application's
 * KYC meeting section: online or in person (at its address), and its time.
 */
class Meeting(
    @SerializedName("online") val isOnline: Boolean = false,
    @SerializedName("time") val time: MeetingTime? = null,
    @SerializedName("address") val address: AddressModel? = null
)
