/*
 * Holds one province that Gson reads from JSON; a chooser shows it by name, keyed by its id as a
 * string. Parcel writes and reads follow the same order: id, then name.
 */
package digital.kian.kiandigital.data.model.city

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import chooser.ChooserItem

data class Province(
    @b_2("id")
    var id: Int,
    @b_2("name")
    var name: String
) : ChooserItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun getChooserCaption(): String {
        return name
    }

    override fun getChooserId(): String {
        return id.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            // The reads must match the write order above; a null name in the parcel throws here.
            return Province(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }
}
