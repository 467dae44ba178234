/*
 * Enumerates fund limit states and maps them to JSON with Gson through the annotated strings. It
 * also parcels each value as its constant name, so the nested Creator can rebuild it with valueOf.
 */
package digital.kian.kiandigital.data.model.fund.limit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class FundLimitState : Parcelable {
    @b_2("OPEN")
    OPEN,

    @b_2("CLOSED")
    CLOSED,

    @b_2("ALREADY_SUBMITTED")
    ALREADY_SUBMITTED;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel passes this name to valueOf, so renaming a constant breaks the round trip
     * for any value already parceled under the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FundLimitState> {
        override fun createFromParcel(parcel: Parcel): FundLimitState {
            return FundLimitState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundLimitState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundLimitState> = Creator()
    }
}
