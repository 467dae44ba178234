package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalField(
    @SerializedName("field") val field: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("value") val value: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("device") val device: String?,
    @SerializedName("changeType") val changeType: String?
) : Parcelable {

    /**
     * Write order must match createFromParcel exactly. Each nullable Int is a 1/0 presence flag,
     * followed by the value only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            // Only the flag is written, so the reader must not read a value after a 0.
            parcel.writeInt(0)
        }
        parcel.writeString(value)
        version?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(device)
        parcel.writeString(changeType)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AdditionalField> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalField {
            // Arguments evaluate left to right, so each flag is read just before its value. For
            // example, id=5 reads 1 then 5, and id=null reads only 0.
            return AdditionalField(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<AdditionalField?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalField> = Creator()
    }
}
