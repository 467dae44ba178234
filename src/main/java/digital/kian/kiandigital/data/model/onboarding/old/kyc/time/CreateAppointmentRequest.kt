/*
 * Gson request booking one appointment of a given kind for a party; timeStart and timeEnd
 * serialize as start and end.
 */
package digital.kian.kiandigital.data.model.onboarding.old.kyc.time

import com.google.gson.annotations.SerializedName

data class CreateAppointmentRequest(
    @SerializedName("appointmentsType") val appointmentsType: AppointmentsType,
    @SerializedName("start") val timeStart: Long,
    @SerializedName("end") val timeEnd: Long,
    @SerializedName("partyId") val partyId: String,
    @SerializedName("uuid") val uuid: String
)
