/*
 * Lists the OPEN and CLOSED market states under matching Gson names and parcels each one as its
 * constant name, the encoding MarketState depends on when it nests a state.
 */
package digital.kian.kiandigital.data.model.fund.etf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

enum class MarketStateEnum : Parcelable {
    @b_2("OPEN")
    OPEN,

    @b_2("CLOSED")
    CLOSED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MarketStateEnum> {
        /**
         * valueOf throws if the parcel holds a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MarketStateEnum>(size)
    }
}
