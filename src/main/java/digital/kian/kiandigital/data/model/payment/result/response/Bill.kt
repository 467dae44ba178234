/*
 * Holds the bill and pay identifiers of a bill payment result, read from JSON under its serialized
 * names and passed between Android components as a Parcelable.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class Bill(
    @b_2("billId")
    val billId: String,
    @b_2("payId")
    val payId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billId)
        parcel.writeString(payId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            // Both strings are read back in the order writeToParcel wrote them, and a null string
            // in the parcel throws at the non-null assertion.
            return Bill(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bill> = Creator()
    }
}
