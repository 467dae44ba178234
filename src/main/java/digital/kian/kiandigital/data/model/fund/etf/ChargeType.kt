/*
 * Enumerates the two charge types under matching Gson names and makes each one parcelable by
 * writing the constant's name as a string.
 */
package digital.kian.kiandigital.data.model.fund.etf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

enum class ChargeType : Parcelable {

    @b_2("ETF")
    ETF,

    @b_2("NORMAL")
    NORMAL;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ChargeType> {
        /**
         * Reads the name back in the form writeToParcel wrote it, and valueOf throws on any name
         * that matches neither constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ChargeType>(size)
    }
}
