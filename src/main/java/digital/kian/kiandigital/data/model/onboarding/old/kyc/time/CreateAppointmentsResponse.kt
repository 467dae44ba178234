package digital.kian.kiandigital.data.model.onboarding.old.kyc.time

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Display fields are transient so Gson skips them; they are still written to the parcel.
@Parcelize
data class CreateAppointmentsResponse(
    @SerializedName("start")
    val start: Long,

    @SerializedName("end")
    val end: Long,

    @Transient
    var dayName: String?,

    @Transient
    var dayOfMonth: Int?,

    @Transient
    var monthName :String?,

    @Transient
    var startTime : String?,

    @Transient
    var endTime : String?

) : Parcelable
