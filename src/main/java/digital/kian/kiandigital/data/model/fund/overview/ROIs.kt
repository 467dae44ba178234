/*
 * Holds a fund's annual and daily returns, filled by Gson and parcelled between Android
 * components, keeping either as null when absent.
 */
package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A fund's returns in percent; a missing period stays null.
 */
data class ROIs(
    @SerializedName("annual")
    val annual: Double?,
    @SerializedName("daily")
    val daily: Double?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeValue tags each value's type, so null survives the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(annual)
        out.writeValue(daily)
    }

    companion object CREATOR : Parcelable.Creator<ROIs> {
        /**
         * Must read in the order written: annual, then daily.
         */
        override fun createFromParcel(parcel: Parcel): ROIs = ROIs(
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<ROIs?> = arrayOfNulls(size)
    }
}
