/*
 * Names the onboarding stage types. Gson maps them from JSON strings, and Parcelize lets a
 * constant be passed through a Parcel, such as Intent or Bundle extras.
 */
package digital.kian.kiandigital.data.model.onboarding.stages

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StageEnum: Parcelable {
    @SerializedName("ESIGN")
    ESIGN,

    @SerializedName("FETCHSEJAMDATA")
    FETCHSEJAMDATA

}
