/*
 * Maps a staging state to its display title. Gson reads it from JSON, and it is Parcelable so the
 * staging descriptions listed in ConfigItems can move between Android components.
 */
package digital.kian.kiandigital.data.model.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfigStagingDescription(
    @SerializedName("stagingState")
    val stagingState: String,
    @SerializedName("stagingTitle")
    val stagingTitle: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stagingState)
        out.writeString(stagingTitle)
    }

    companion object CREATOR : Parcelable.Creator<ConfigStagingDescription> {
        override fun createFromParcel(parcel: Parcel): ConfigStagingDescription {
            // Strings are read in the same order writeToParcel writes them, state and then title,
            // and a null string from the parcel makes the !! throw.
            return ConfigStagingDescription(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfigStagingDescription?> {
            return arrayOfNulls(size)
        }
    }
}
