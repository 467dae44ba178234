package digital.kian.kiandigital.data.model.home

import android.os.Parcel
import android.os.Parcelable

class DebitAccount : Account(), Parcelable {

    override fun describeContents() = 0

    /**
     * Only a marker int is written, so no Account field values cross the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DebitAccount> {
        override fun createFromParcel(parcel: Parcel): DebitAccount {
            // Must read the marker int so the parcel position stays in step with writeToParcel.
            parcel.readInt()
            return DebitAccount()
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
