/*
 * Pairs a score report type with an owner name for Gson decoding and Parcel transport.
 * writeToParcel hands the type to the enum's own writer, which writes its name, and then writes
 * the owner name. The private constructor reads both back in that same order.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Scoring(
    @SerializedName("scoreReportType") val scoreReportType: ScoreReportTypeEnum,
    @SerializedName("ownerName") val ownerName: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        scoreReportType.writeToParcel(out, flags)
        out.writeString(ownerName)
    }

    companion object CREATOR : Parcelable.Creator<Scoring> {
        override fun createFromParcel(parcelIn: Parcel): Scoring {
            return Scoring(parcelIn)
        }

        override fun newArray(size: Int): Array<Scoring?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        ScoreReportTypeEnum.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )
}
