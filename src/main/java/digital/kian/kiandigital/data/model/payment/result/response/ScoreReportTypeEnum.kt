/*
 * Lists the score report types, each mapped to a JSON string equal to its own name. Parcel support
 * writes that name as a string and rebuilds the constant from it.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class ScoreReportTypeEnum : Parcelable {
    @SerializedName("SCORE")
    SCORE,

    @SerializedName("ADVANCED")
    ADVANCED,

    @SerializedName("STANDARD")
    STANDARD,

    @SerializedName("BASIC")
    BASIC,

    @SerializedName("GENERAL")
    GENERAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScoreReportTypeEnum> {
        override fun createFromParcel(parcel: Parcel): ScoreReportTypeEnum {
            // valueOf throws IllegalArgumentException when no constant has the read name, and !!
            // throws when the parcel holds null. Renaming a constant therefore breaks any parcel
            // written under the old name.
            return ScoreReportTypeEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScoreReportTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
