/*
 * Records a phone number with its operator id, operator name and last-used time, and makes it
 * Parcelable by writing these four fields in a fixed order.
 */
package digital.kian.kiandigital.data.model.topup

import android.os.Parcel
import android.os.Parcelable

data class ChargedPhone(
    var phone: String,
    var operator_id: Int,
    var operator_name: String,
    var lastUsed: Long
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            writeString(phone)
            writeInt(operator_id)
            writeString(operator_name)
            writeLong(lastUsed)
        }

    companion object CREATOR : Parcelable.Creator<ChargedPhone> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the same order as writeToParcel; a null string throws at !!.
            ChargedPhone(readString()!!, readInt(), readString()!!, readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<ChargedPhone>(size)
    }
}
