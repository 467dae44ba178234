/*
 * Holds one city that Gson reads from JSON and lets a chooser list show it by name, keyed by its
 * numeric id turned into a string. It also travels through a Parcel, written and read back in the
 * same order: id, name, provinceId.
 */
package digital.kian.kiandigital.data.model.city

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import chooser.ChooserItem

data class City(
    @b_2("id")
    var id: Int,
    @b_2("name")
    var name: String,
    @b_2("province_id")
    var provinceId: Int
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
        out.writeInt(provinceId)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // The reads must keep the write order of writeToParcel; a null string in the parcel
            // throws here through the !! check.
            return City(parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
