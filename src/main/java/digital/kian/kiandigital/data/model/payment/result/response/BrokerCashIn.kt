/*
 * Carries the broker name, broker code and optional result message of a broker cash-in result,
 * decoded from JSON and passed through Android parcels. createFromParcel reads the three strings
 * in the same order writeToParcel writes them.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class BrokerCashIn(
    @b_2("resultMessage")
    val resultMessage: String?,
    @b_2("brokerName")
    val brokerName: String,
    @b_2("brokerCode")
    val brokerCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultMessage)
        parcel.writeString(brokerName)
        parcel.writeString(brokerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerCashIn> {
        override fun createFromParcel(parcel: Parcel): BrokerCashIn {
            // Only resultMessage may come back null. A null broker name or code throws at its
            // non-null assertion.
            return BrokerCashIn(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrokerCashIn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerCashIn> = Creator()
    }
}
