/*
 * Splits transactions into payments and transfers, using the constant names both in JSON and in a
 * Parcel.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class TransactionTypeEnum : Parcelable {

    @b_2("PAYMENT")
    PAYMENT,

    @b_2("TRANSFER")
    TRANSFER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionTypeEnum> {
        override fun createFromParcel(parcel: Parcel): TransactionTypeEnum {
            // valueOf needs the exact name written by writeToParcel; anything else throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionTypeEnum?> {
            return arrayOfNulls(size)
        }
    }

}
