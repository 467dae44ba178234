/*
 * Holds one charge package from JSON, plus client-side selection and display-amount fields, and
 * makes it Parcelable so it can pass between Android components. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package digital.kian.kiandigital.data.model.topup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChargeResponse(
    @SerializedName("amount") var amount: String,
    @SerializedName("description") var description: String,
    @SerializedName("description_fa") val description_fa: String,
    @SerializedName("id") val id: String,
    @Transient var isSelected: Boolean,
    @Transient var tomaniAmount: String,
    @Transient var tomanAmount: String,
    @Transient var formattedAmount: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(amount)
        writeString(description)
        writeString(description_fa)
        writeString(id)
        // The Boolean is stored as an int, and createFromParcel reads any nonzero value as true.
        writeInt(if (isSelected) 1 else 0)
        writeString(tomaniAmount)
        writeString(tomanAmount)
        writeString(formattedAmount)
    }

    companion object CREATOR : Parcelable.Creator<ChargeResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the same order as writeToParcel; a null string read here throws at !!.
            ChargeResponse(
                readString()!!, readString()!!, readString()!!, readString()!!,
                readInt() != 0, readString()!!, readString()!!, readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChargeResponse>(size)
    }
}
