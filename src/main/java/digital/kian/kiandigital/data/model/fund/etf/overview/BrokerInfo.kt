/*
 * Describes a broker by code, name, link and icon link, filled by Gson and carried as a Parcelable
 * of four strings.
 */
package digital.kian.kiandigital.data.model.fund.etf.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrokerInfo(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("iconUrl")
    val iconUrl: String) : Parcelable {
    /**
     * Reads the strings in writeToParcel's order: code, name, url, iconUrl. All four share one
     * type, so swapping two would silently swap their values.
     */
    constructor(source: Parcel) : this(
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(url)
        out.writeString(iconUrl)
    }

    companion object {
        /**
         * BrokerOverview calls this CREATOR directly to rebuild an embedded BrokerInfo.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerInfo> = object : Parcelable.Creator<BrokerInfo> {
            override fun createFromParcel(source: Parcel): BrokerInfo {
                return BrokerInfo(source)
            }

            override fun newArray(size: Int): Array<BrokerInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
