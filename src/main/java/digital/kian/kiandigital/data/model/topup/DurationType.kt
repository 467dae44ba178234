/*
 * Lists the units a duration may be given in, with JSON names equal to the constant names, and
 * parcels each constant as its name.
 */
package digital.kian.kiandigital.data.model.topup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class DurationType: Parcelable {
    @SerializedName("HOURS") HOURS, @SerializedName("DAYS") DAYS, @SerializedName("MONTHS") MONTHS;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object CREATOR : Parcelable.Creator<DurationType> {
        // valueOf throws if the name read matches no constant.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<DurationType>(size)
    }
}
