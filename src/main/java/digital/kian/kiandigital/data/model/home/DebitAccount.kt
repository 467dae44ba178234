/*
 * Account that can travel in a Parcel: writeToParcel writes its fields in a fixed sequence and
 * Creator reads them back in the same sequence, and Android finds Creator through CREATOR.
 * optionsVisible is not written, so copies restore it as false.
 */
package digital.kian.kiandigital.data.model.home

import android.os.Parcel
import android.os.Parcelable

class DebitAccount : Account(), Parcelable {

    override fun describeContents() = 0

    /**
     * The Account fields cross the parcel in this order; createFromParcel reads them back in it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags each nullable Int, Boolean and enum with its type so null survives; the
        // enum travels as Serializable.
        out.writeValue(id)
        out.writeString(name)
        // Throws if a lateinit field was never set.
        out.writeString(accountNumber)
        out.writeString(bank)
        out.writeString(remain)
        out.writeString(color)
        out.writeString(description)
        out.writeString(image)
        out.writeValue(enable)
        out.writeValue(order)
        out.writeValue(cardType)
        out.writeString(destinationUrl)
        out.writeString(code)
        out.writeString(detail)
    }

    class Creator : Parcelable.Creator<DebitAccount> {
        override fun createFromParcel(parcel: Parcel): DebitAccount {
            // Class loader used when readValue rebuilds the tagged values, including the enum.
            val loader = DebitAccount::class.java.classLoader
            return DebitAccount().apply {
                id = parcel.readValue(loader) as Int?
                name = parcel.readString()
                // Non-null assertions match the lateinit fields; a null string here throws.
                accountNumber = parcel.readString()!!
                bank = parcel.readString()!!
                remain = parcel.readString()!!
                color = parcel.readString()
                description = parcel.readString()
                image = parcel.readString()
                enable = parcel.readValue(loader) as Boolean?
                order = parcel.readValue(loader) as Int?
                cardType = parcel.readValue(loader) as CardTypeEnum?
                destinationUrl = parcel.readString()
                code = parcel.readString()
                detail = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<DebitAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DebitAccount> = Creator()
    }

}
