package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommissionDTO(
    @SerializedName("type") val type: CommissionType,
    @SerializedName("description") val description: String?,
    @SerializedName("sell") val sell: Double?,
    @SerializedName("buy") val buy: Double?,
    @SerializedName("sellMax") val sellMax: Long?,
    @SerializedName("buyMax") val buyMax: Long?
) : Parcelable {

    /**
     * Write order must match createFromParcel. Each nullable number is a 1/0 flag, followed by the
     * value only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type is stored by name and rebuilt with valueOf, which throws on an unknown name. If
        // Gson left type null, this line throws.
        parcel.writeString(type.name)
        parcel.writeString(description)
        sell?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        buy?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        sellMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        buyMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CommissionDTO> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): CommissionDTO {
            // Arguments evaluate left to right, so each flag precedes its value. For example,
            // sell=null and buy=2.5 read 0, then 1, then 2.5.
            return CommissionDTO(
                CommissionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<CommissionDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionDTO> = Creator()
    }
}
