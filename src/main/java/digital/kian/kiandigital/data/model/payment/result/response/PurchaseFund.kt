/*
 * Carries a fund code and name that Gson decodes and Android can pass in a Parcel.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurchaseFund(
    @SerializedName("dsCode") val dsCode: String?,
    @SerializedName("dsName") val dsName: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dsCode)
        out.writeString(dsName)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseFund> {
        override fun createFromParcel(parcelIn: Parcel): PurchaseFund {
            return PurchaseFund(parcelIn)
        }

        override fun newArray(size: Int): Array<PurchaseFund?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, so the two methods must change
     * together. Either value may come back null, which the nullable properties accept.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )
}
