/*
 * Pairs an open or closed market state with a working-hour flag and parcels both, leaving the
 * state to MarketStateEnum's own name-based encoding.
 */
package digital.kian.kiandigital.data.model.fund.etf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class MarketState(
    @b_2("state") val state: MarketStateEnum,
    @b_2("workingHour") val workingHour: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        state.writeToParcel(dest, flags)
        // The Boolean travels as an int, with true written as 1 and false as 0.
        dest.writeInt(if (workingHour) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MarketState> {
        /**
         * Reads back in write order, the enum name first and then the flag, so any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = MarketState(
            MarketStateEnum.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<MarketState>(size)
    }
}
