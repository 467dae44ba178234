/*
 * Lists the payment states, each linked to an Android string resource id for display, with the
 * Gson SerializedName alias mapping JSON text to constants. A state is parcelled as its constant
 * name and read back with valueOf, so renaming a constant changes what both sides expect.
 */
package digital.kian.kiandigital.data.model.payment.status

import android.os.Parcel
import android.os.Parcelable

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName as b_2

enum class State(val stringResource: Int): Parcelable {
    @b_2("WAITING_FOR_VERIFY_RCP")
    WAITING_FOR_VERIFY_RCP(R.string.waiting_for_verify),
    @b_2("IN_PROGRESS")
    IN_PROGRESS(R.string.in_progress);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            // valueOf throws for a name that matches no constant, and the !! throws if the parcel
            // holds a null string here.
            return State.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
