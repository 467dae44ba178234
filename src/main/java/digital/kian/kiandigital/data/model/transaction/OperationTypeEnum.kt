/*
 * Lists operation kinds as JSON names and Parcel strings, with ALL as an extra value next to the
 * four operation kinds and credit score purchase.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class OperationTypeEnum : Parcelable {
    @b_2("PURCHASE")
    PURCHASE,

    @b_2("BILL_PAYMENT")
    BILL_PAYMENT,

    @b_2("CELLPHONE_INTERNET")
    CELLPHONE_INTERNET,

    @b_2("CELLPHONE_CHARGE")
    CELLPHONE_CHARGE,

    @b_2("PURCHASE_CREDIT_SCORE")
    PURCHASE_CREDIT_SCORE,

    @b_2("ALL")
    ALL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OperationTypeEnum> {
        override fun createFromParcel(parcel: Parcel): OperationTypeEnum {
            // Reads back the name written by writeToParcel; an unknown or null name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OperationTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
