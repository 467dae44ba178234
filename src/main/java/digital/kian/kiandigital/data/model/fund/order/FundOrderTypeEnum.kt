/*
 * Marks a fund order as a sell or a buy. Gson reads it through the annotated names, and it is
 * parceled as its constant name.
 */
package digital.kian.kiandigital.data.model.fund.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class FundOrderTypeEnum : Parcelable {
    @b_2("SELL")
    SELL,
    @b_2("BUY")
    BUY;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FundOrderTypeEnum> {
        override fun createFromParcel(parcel: Parcel): FundOrderTypeEnum {
            return FundOrderTypeEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundOrderTypeEnum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundOrderTypeEnum> = Creator()
    }
}
