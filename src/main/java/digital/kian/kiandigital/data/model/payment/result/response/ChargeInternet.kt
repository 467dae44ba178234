/*
 * Describes a phone charge or internet package result: the target number, the operator, the
 * amount, the package type, an optional duration with its type, and a description. It is parsed
 * from JSON and flattened into a Parcel. createFromParcel reads the fields in exactly the order
 * writeToParcel writes them, so any change to one must be mirrored in the other.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import digital.kian.kiandigital.data.model.topup.DurationType
import digital.kian.kiandigital.data.model.topup.PackageType

import com.google.gson.annotations.SerializedName as b_2

data class ChargeInternet(
    @b_2("targetCellNumber")
    val targetCellNumber: String,
    @b_2("operatorId")
    val operatorId: Int,
    @b_2("chargeAmount")
    val chargeAmount: Long,
    @b_2("packageType")
    val packageType: PackageType,
    @b_2("duration")
    val duration: Int?,
    @b_2("durationType")
    val durationType: DurationType?,
    @b_2("packageDescription")
    val packageDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetCellNumber)
        parcel.writeInt(operatorId)
        parcel.writeLong(chargeAmount)
        // The package type writes its own fields inline, so PackageType.CREATOR has to read them
        // back at this same position in the stream.
        packageType.writeToParcel(parcel, flags)
        // Each nullable field is preceded by an int flag: 0 means null and nothing follows, and 1
        // means the value follows. For example, a duration of 30 is written as 1 and then 30.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (durationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            durationType.writeToParcel(parcel, flags)
        }
        parcel.writeString(packageDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChargeInternet> {
        override fun createFromParcel(parcel: Parcel): ChargeInternet {
            return ChargeInternet(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                PackageType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DurationType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChargeInternet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeInternet> = Creator()
    }
}
