/*
 * Holds a broker account's balance figures, filled by Gson through the serialized names and
 * carried between Android components as a Parcelable. The parcel stores no field names, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package digital.kian.kiandigital.data.model.fund.etf.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the two pending amounts are nullable, so only they need the presence flag; the other four
 * fields are always written.
 */
data class BrokerBalance(
    @SerializedName("balance")
    val balance: Long,
    @SerializedName("buyPower")
    val buyPower: Long,
    @SerializedName("kabelAccountNumber")
    val kabelAccountNumber: String,
    @SerializedName("lastUpdate")
    val lastUpdate: Date,
    @SerializedName("pendingCacheOutAmount")
    val pendingCacheOutAmount: Long?,
    @SerializedName("pendingTotalBuyAmount")
    val pendingTotalBuyAmount: Long?) : Parcelable {

    // Reads the fields in the order written by writeToParcel; nullable amounts are prefixed by a presence flag.
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString() as String,
        source.readSerializable() as Date,
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(balance)
        out.writeLong(buyPower)
        out.writeString(kabelAccountNumber)
        out.writeSerializable(lastUpdate)
        // Writes 0 for null, or 1 and then the value; a pending amount of 500 becomes the int 1
        // then the long 500.
        if (pendingCacheOutAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(pendingCacheOutAmount)
        }
        if (pendingTotalBuyAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(pendingTotalBuyAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerBalance> = object : Parcelable.Creator<BrokerBalance> {
            override fun createFromParcel(source: Parcel): BrokerBalance {
                return BrokerBalance(source)
            }

            override fun newArray(size: Int): Array<BrokerBalance?> {
                return arrayOfNulls(size)
            }

        }
    }
}
