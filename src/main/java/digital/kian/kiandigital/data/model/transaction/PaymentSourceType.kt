/*
 * Names the three kinds of identifier a PaymentSource can carry, with JSON names equal to the
 * constant names.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentSourceType : Parcelable {

    @b_2("ACCOUNT_NUMBER")
    ACCOUNT_NUMBER,

    @b_2("CARD_NUMBER")
    CARD_NUMBER,

    @b_2("IBAN")
    IBAN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentSourceType> {
        override fun createFromParcel(parcel: Parcel): PaymentSourceType {
            // Rebuilds the constant from its stored name; a null or unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentSourceType?> {
            return arrayOfNulls(size)
        }
    }
}
