/*
 * Lists the package kinds, with JSON names equal to the constant names, and parcels each constant
 * as its name string, restored through valueOf.
 */
package digital.kian.kiandigital.data.model.topup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class PackageType: Parcelable {
    @SerializedName("NORMAL") NORMAL, @SerializedName("WOW") WOW, @SerializedName("INTERNET") INTERNET, @SerializedName("TDLTE") TDLTE;

    override fun describeContents() = 0

    /**
     * Writing the name rather than the ordinal keeps parceled values readable even if the
     * constants are reordered.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeString(name)

    companion object CREATOR : Parcelable.Creator<PackageType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PackageType>(size)
    }
}
