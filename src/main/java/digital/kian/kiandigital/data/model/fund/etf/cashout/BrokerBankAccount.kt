/*
 * Describes a broker's bank account whose id, number, type and bank name come from differently
 * named JSON keys. It adds a mutable selection flag and an optional logo, and writes every field
 * to a Parcel in one fixed order.
 */
package digital.kian.kiandigital.data.model.fund.etf.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class BrokerBankAccount(
    @b_2("bankAccountId") val id: String,
    @b_2("bankAccountNumber") val number: String,
    @b_2("bankAccountType") val type: String,
    @b_2("bankName") val name: String,
    var isSelected: Boolean,
    var logo: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(number)
            writeString(type)
            writeString(name)
            writeInt(if (isSelected) 1 else 0)
            // writeString accepts null, so a missing logo comes back as null after the round trip.
            writeString(logo)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrokerBankAccount> {
        override fun createFromParcel(parcel: Parcel): BrokerBankAccount {
            with(parcel) {
                // The four strings are asserted non-null in writeToParcel's order, so a parcel
                // that carries a null in any of them fails here.
                val id = readString()!!
                val number = readString()!!
                val type = readString()!!
                val name = readString()!!
                val isSelected = readInt() != 0
                val logo = readString()
                return BrokerBankAccount(id, number, type, name, isSelected, logo)
            }
        }

        override fun newArray(size: Int): Array<BrokerBankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
