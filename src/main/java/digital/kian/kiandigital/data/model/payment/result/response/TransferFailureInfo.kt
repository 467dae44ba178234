/*
 * Holds an optional numeric failure code and a description, decoded by Gson and passed in Parcels.
 * Parcel has no nullable int, so writing and reading depend on a presence flag placed before the
 * code.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransferFailureInfo(
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells the reader whether a code follows
        if (code == null) {
            // With 0, no integer follows, and the description comes right after the flag.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<TransferFailureInfo> {
        override fun createFromParcel(parcelIn: Parcel): TransferFailureInfo {
            return TransferFailureInfo(parcelIn)
        }

        override fun newArray(size: Int): Array<TransferFailureInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
    )
}
