/*
 * Describes one download link read from JSON through Gson and makes it Parcelable by hand.
 * writeToParcel and Creator must keep the same field order: url, type, title, default.
 */
package digital.kian.kiandigital.data.model.update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class DownloadLink(
    @b_2("url")
    val url: String,
    @b_2("type") // "DIRECT" / "STORE_LINK"
    val type: String,
    @b_2("title")
    val title: String,
    @b_2("default")
    val default: Boolean,
) : Parcelable {

    class Creator : Parcelable.Creator<DownloadLink> {
        override fun createFromParcel(parcel: Parcel): DownloadLink {
            // A null title read back becomes an empty string, while a null url or type throws at
            // the !! assertion.
            return DownloadLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString() ?: "",
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DownloadLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadLink> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(title)
        // The boolean is written as the int 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (default) 1 else 0)
    }

}
