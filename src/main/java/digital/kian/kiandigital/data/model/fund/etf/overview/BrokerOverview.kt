/*
 * Pairs a broker's descriptive info with its balance, as Gson reads them from the overview and
 * balance keys, and carries both in one parcel.
 */
package digital.kian.kiandigital.data.model.fund.etf.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrokerOverview(
    @SerializedName("overview")
    val brokerInfo: BrokerInfo,
    @SerializedName("balance")
    val brokerBalance: BrokerBalance) : Parcelable {

    // Nested objects are written inline, without class names, so they are read back through their creators.
    constructor(source: Parcel) : this(
        BrokerInfo.CREATOR.createFromParcel(source),
        BrokerBalance.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Info is written before balance because the constructor reads BrokerInfo first and then
     * BrokerBalance from the position right after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        brokerInfo.writeToParcel(out, flags)
        brokerBalance.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerOverview> = object : Parcelable.Creator<BrokerOverview> {
            override fun createFromParcel(source: Parcel): BrokerOverview {
                return BrokerOverview(source)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<BrokerOverview?> {
                return arrayOfNulls(size)
            }

        }
    }
}
