/*
 * Holds an operation payload whose concrete class depends on type, and Gson parsing goes through
 * the OperationInfoDeserializer named by @JsonAdapter. For parceling, type is written first,
 * followed by the payload as its matching class. createFromParcel reads type, then hands off to
 * the secondary constructor, which uses it to choose the payload class.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.payment.result.response.Bill
import digital.kian.kiandigital.data.model.payment.result.response.ChargeInternet
import digital.kian.kiandigital.data.model.payment.result.response.PurchaseFund
import digital.kian.kiandigital.data.model.payment.result.response.QR
import digital.kian.kiandigital.data.model.payment.result.response.Scoring
import digital.kian.kiandigital.data.model.transaction.OperationInfoTypeEnum.*

@JsonAdapter(OperationInfoDeserializer::class)
data class OperationInfo(
        @SerializedName("type")
        val type: OperationInfoTypeEnum?,
        @SerializedName("data")
        val data: Any?
) : Parcelable {

    // The payload's parcelable class depends on the already read operation type
    constructor(parcel: Parcel, type: OperationInfoTypeEnum?) : this(
            type,
            when (type) {
                // For a null type or one not listed here, nothing beyond the type is read, and
                // data becomes Unit rather than null. These cases mirror writeToParcel one for
                // one.
                BILL_PAYMENT -> parcel.readParcelable<Bill>(Bill::class.java.classLoader)
                PURCHASE ->  parcel.readParcelable<QR>(QR::class.java.classLoader)
                CELLPHONE_CHARGE, CELLPHONE_INTERNET-> parcel.readParcelable<ChargeInternet>(ChargeInternet::class.java.classLoader)
                PURCHASE_CREDIT_SCORE -> parcel.readParcelable<Scoring>(Scoring::class.java.classLoader)
                PURCHASE_FUND, PURCHASE_FUND_RECEIPT -> parcel.readParcelable<PurchaseFund>(PurchaseFund::class.java.classLoader)
                else-> Unit
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    // data must be an instance of the class paired with type, or the cast throws. For a null or
    // unlisted type, only the type is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        when (type) {
            BILL_PAYMENT -> parcel.writeParcelable(data as Bill, flags)
            PURCHASE ->  parcel.writeParcelable(data as QR, flags)
            CELLPHONE_CHARGE, CELLPHONE_INTERNET->  parcel.writeParcelable(data as ChargeInternet, flags)
            PURCHASE_CREDIT_SCORE ->  parcel.writeParcelable(data as Scoring, flags)
            PURCHASE_FUND, PURCHASE_FUND_RECEIPT ->  parcel.writeParcelable(data as PurchaseFund, flags)
            else-> {}
        }
    }

    companion object CREATOR : Parcelable.Creator<OperationInfo> {
        override fun createFromParcel(parcel: Parcel): OperationInfo {
            // type must be read here first, because the constructor needs it to choose which class
            // to read next.
            val type = parcel.readParcelable<OperationInfoTypeEnum>(OperationInfoTypeEnum::class.java.classLoader)
            return OperationInfo(parcel, type)
        }

        override fun newArray(size: Int): Array<OperationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
