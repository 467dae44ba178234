/*
 * Holds one payment status row already shaped for display, with the amount as text, a color int
 * and a date string, and moves it through a Parcel. writeToParcel and createFromParcel must keep
 * the same field order. The state is written and read by State's own parcel methods.
 */
package digital.kian.kiandigital.data.model.payment.status

import android.os.Parcel
import android.os.Parcelable

data class StatusViewItem(
    val id: String?,
    val amount: String?,
    val state: State,
    val stateColor: Int,
    val persianDate: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(amount)
        // Writes the state's name string at this point, so createFromParcel reads it between
        // amount and color.
        state.writeToParcel(out, flags)
        out.writeInt(stateColor)
        out.writeString(persianDate)
    }

    companion object CREATOR : Parcelable.Creator<StatusViewItem> {
        override fun createFromParcel(parcel: Parcel): StatusViewItem {
            return StatusViewItem(
                parcel.readString(),
                parcel.readString(),
                State.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StatusViewItem?> {
            return arrayOfNulls(size)
        }
    }

}
