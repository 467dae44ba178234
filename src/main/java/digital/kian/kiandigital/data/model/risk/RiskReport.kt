/*
 * Carries a risk outcome, a numeric result with descriptive texts, readable from JSON through Gson
 * and passable as a Parcelable. The parcel holds result behind a presence flag, followed by the
 * three strings in declaration order, and createFromParcel reads them back in that same order.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RiskReport(
    @SerializedName("result")
    val result: Int? = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("classification")
    val classification: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence flag followed by the value when result is set.
            if (result == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(result)
            }
            writeString(description)
            writeString(shortDescription)
            writeString(classification)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReport> {
        /**
         * A result of 3 parcels as 1, 3, while null parcels as 0 alone, so null and the default 0
         * stay distinct after a round trip.
         */
        override fun createFromParcel(parcel: Parcel): RiskReport {
            return RiskReport(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RiskReport?> {
            return arrayOfNulls(size)
        }
    }
}
