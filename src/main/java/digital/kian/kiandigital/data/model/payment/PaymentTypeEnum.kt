/*
 * Lists the payment kinds the app handles, and Gson reads and writes each constant by its matching
 * serialized name. Parcelable support sends a value through a Parcel as its constant name and
 * rebuilds it through CREATOR.
 */
package digital.kian.kiandigital.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class PaymentTypeEnum : Parcelable {

    @SerializedName("PURCHASE")
    PURCHASE,

    @SerializedName("BILL_PAYMENT")
    BILL_PAYMENT,

    @SerializedName("CELLPHONE_CHARGE")
    CELLPHONE_CHARGE,

    @SerializedName("CELLPHONE_INTERNET")
    CELLPHONE_INTERNET,

    @SerializedName("PURCHASE_CREDIT_SCORE")
    PURCHASE_CREDIT_SCORE,

    @SerializedName("BROKER_CASHIN")
    BROKER_CASHIN,

    @SerializedName("BROKER_CASHIN_AUTO_ORDER")
    BROKER_CASHIN_AUTO_ORDER,

    @SerializedName("BROKER_CASHIN_V3")
    BROKER_CASHIN_V3,

    @SerializedName("BROKER_CASHIN_AUTO_ORDER_V3")
    BROKER_CASHIN_AUTO_ORDER_V3,

    @SerializedName("PURCHASE_FUND")
    PURCHASE_FUND,

    @SerializedName("PURCHASE_FUND_RECEIPT")
    PURCHASE_FUND_RECEIPT,

    @SerializedName("FUND_TRANSFER")
    FUND_TRANSFER;


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the constant name, so createFromParcel must read one string from the same
        // position.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<PaymentTypeEnum> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeEnum {
            // Throws if the parcel holds null or a string that matches no constant name exactly.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentTypeEnum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTypeEnum> = Creator()
    }

}
