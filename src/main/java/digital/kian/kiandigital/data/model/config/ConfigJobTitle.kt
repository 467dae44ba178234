/*
 * Describes a job title read from JSON through Gson. It can be shown as a ChooserItem, keyed by id
 * and captioned by title, and passed between Android components as a Parcelable.
 */
package digital.kian.kiandigital.data.model.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import chooser.ChooserItem

data class ConfigJobTitle(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("jobDescription")
    val jobDescription: String,
    @SerializedName("needWorkAddress")
    val needWorkAddress: Boolean
) : ChooserItem, Parcelable {
    override fun getChooserId(): String = id
    override fun getChooserCaption(): String = title

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(jobDescription)
        // The boolean is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        out.writeInt(if(needWorkAddress) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigJobTitle> {
        override fun createFromParcel(parcel: Parcel): ConfigJobTitle {
            // Reads must follow the exact order of writeToParcel, and each !! throws if a string
            // slot holds null.
            return ConfigJobTitle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConfigJobTitle?> {
            return arrayOfNulls(size)
        }
    }
}
