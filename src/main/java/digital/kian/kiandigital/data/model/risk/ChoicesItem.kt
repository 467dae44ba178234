/*
 * Gson model of one selectable choice, made Parcelable by hand so it can travel in a Parcel.
 * writeToParcel and createFromParcel must write and read the fields in the same order.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class ChoicesItem(
    @b_2("id")
    val id: Int? = null,
    @b_2("title")
    val text: String? = null,
    @b_2("description")
    val secondaryText: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the id is present
        if (id == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // The strings need no flag, since writeString accepts null and readString returns it.
        out.writeString(text)
        out.writeString(secondaryText)
    }

    companion object CREATOR : Parcelable.Creator<ChoicesItem> {
        override fun createFromParcel(parcel: Parcel): ChoicesItem {
            // Named arguments are evaluated top to bottom, so the flag is read before the id, and
            // a 0 flag skips the id read.
            return ChoicesItem(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                text = parcel.readString(),
                secondaryText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChoicesItem?> {
            return arrayOfNulls(size)
        }
    }
}
