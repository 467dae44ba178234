/*
 * Describes where a payment came from: a source type, an identifier string and a bank id. It is
 * read from JSON and copied into a Parcel by hand.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class PaymentSource(

    @b_2("type")
    val type: PaymentSourceType?,

    @b_2("identifier")
    val identifier: String?,

    @b_2("bankId")
    val bankId: String?,

) : Parcelable {
    /**
     * The 0 or 1 flag lets a null type take no more room in the Parcel than the flag itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        parcel.writeString(identifier)
        parcel.writeString(bankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSource> {
        /**
         * Reads the flag, then the type only when the flag is not 0, then the two strings,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): PaymentSource {
            return PaymentSource(
                if (parcel.readInt() == 0) null else PaymentSourceType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PaymentSource?> {
            return arrayOfNulls(size)

        }
    }

}
