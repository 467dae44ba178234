/*
 * Groups one store's download links, read from JSON through Gson, and makes the group Parcelable
 * by hand. The parcel holds the store name, then the link count, then each link in DownloadLink's
 * own format. Creator reads them back in that order.
 */
package digital.kian.kiandigital.data.model.update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

data class DownloadURLs(
    @b_2("store")
    val store: String,
    @b_2("links")
    val links: List<DownloadLink>,
) : Parcelable {

    class Creator : Parcelable.Creator<DownloadURLs> {
        override fun createFromParcel(parcel: Parcel): DownloadURLs {
            val store = parcel.readString()!!
            val size = parcel.readInt()
            val links = ArrayList<DownloadLink>(size)
            for (i in 0 until size) links.add(DownloadLink.CREATOR.createFromParcel(parcel))
            return DownloadURLs(store, links)
        }

        override fun newArray(size: Int): Array<DownloadURLs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadURLs> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(store)
        // The count tells Creator how many DownloadLink records follow. For an empty list it
        // writes 0, and the read loop then reads no records.
        parcel.writeInt(links.size)
        links.forEach {
            it.writeToParcel(parcel = parcel, flags = flags)
        }
    }

}
