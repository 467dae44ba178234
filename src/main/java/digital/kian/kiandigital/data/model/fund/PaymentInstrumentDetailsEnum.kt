/*
 * Enum of six payment instrument codes. Gson matches each code by its exact string, and Android
 * passes it through a Parcel as the constant name.
 */
package digital.kian.kiandigital.data.model.fund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class PaymentInstrumentDetailsEnum : Parcelable {
    @SerializedName("IPG")
    IPG,
    @SerializedName("MPG")
    MPG,
    @SerializedName("RCP")
    RCP,
    @SerializedName("SDK")
    SDK,
    @SerializedName("WSD")
    WSD,
    @SerializedName("BAA")
    BAA;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstrumentDetailsEnum> {
        override fun createFromParcel(parcel: Parcel): PaymentInstrumentDetailsEnum {
            // Restores the constant by name with valueOf, which throws for a string it does not
            // recognise; the !! throws at once on a null string.
            return PaymentInstrumentDetailsEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentInstrumentDetailsEnum?> {
            return arrayOfNulls(size)
        }
    }
}
