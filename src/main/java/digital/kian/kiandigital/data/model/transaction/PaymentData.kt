/*
 * Holds the payment method and reference numbers of a transaction, read from JSON and passed
 * between Android components as a Parcel. The JSON key "paymentMethod" fills paymentType, and the
 * other three keys match their field names.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import digital.kian.kiandigital.data.model.payment.GatewayType
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName as b_2

data class PaymentData(

    @b_2("paymentMethod")
    val paymentType: GatewayType?,

    @b_2("traceNo")
    val traceNo: String?,

    @b_2("refNum")
    val refNum: String?,

    @b_2("rrn")
    val rrn: String?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag of 0 or 1 marks whether a GatewayType follows, so a null type writes nothing
        // more than the flag.
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentType.writeToParcel(parcel, flags)
        }
        parcel.writeString(traceNo)
        parcel.writeString(refNum)
        parcel.writeString(rrn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            // Fields must be read in the same order writeToParcel wrote them: flag, then the
            // gateway when the flag is not 0, then traceNo, refNum and rrn.
            return PaymentData(
                if (parcel.readInt() == 0) null else parcelableCreator<GatewayType>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
