package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.stage.MeetingType
import digital.kian.kiandigital.data.model.onboarding.stage.address.AddressInfo
import digital.kian.kiandigital.data.model.onboarding.stage.email.EmailModel

/**
 * An application as the onboarding's PUT and POST calls answer it (POST /usermgmt/api/v1/users/start
 * and the stages' puts): its id and the sections of data it holds, by MeetingType.
 */
data class StagingApplication(
    @SerializedName("applicationInfo") val application: Info,
    @SerializedName("sections") val sections: JsonObject? = null
) {
    data class Info(@SerializedName("applicationID") val id: String)

    inline fun <reified T> getInfo(type: MeetingType): T? =
        sections?.get(type.name)?.let { Gson().fromJson(it, T::class.java) }

    /** The section of [type] for Java callers: its AddressInfo or EmailModel, or null. */
    fun getMeeting(type: MeetingType): Any? = when (type) {
        MeetingType.ADDRESS -> getInfo<AddressInfo>(type)
        MeetingType.EMAIL -> getInfo<EmailModel>(type)
    }
}
