/*
 * Carries one title and value between Android components as a Parcelable; the title is written
 * first, then the value.
 */
package details

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of an activity's payment details: a title and its value.
 */
data class PaymentDetail(val title: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentDetail> {
        /**
         * Reads in the order written; a null read becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentDetail(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<PaymentDetail?> = arrayOfNulls(size)
    }
}
