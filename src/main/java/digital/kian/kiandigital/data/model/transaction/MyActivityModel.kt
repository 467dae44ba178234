/*
 * Describes one transaction in an activity list. Gson fills its server fields through the
 * @SerializedName keys. The @Transient display fields (titles, colours, formatted time, icon,
 * detail rows) are skipped by Gson's default exclusion of transient fields, so they are never
 * filled from JSON. All fields, display ones included, still travel when the object is passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * exactly the same field order, because a Parcel is read back by position with no field names.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import details.PaymentDetail
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus

data class MyActivityModel(
        @SerializedName("id")
        var id: String,
        @SerializedName("amount")
        var amount: String,
        @SerializedName("transactionType")
        var transactionType: TransactionTypeEnum?,
        @SerializedName("paymentData")
        val paymentData: PaymentData,
        @SerializedName("timestamp")
        val timestamp: Long,
        @SerializedName("trackCode")
        val trackCode: String,
        @SerializedName("state")
        val state: TransactionStatus?,
        @Transient
        var stateTitle: String,
        @SerializedName("transactionDescription")
        val transactionDescription: String?,
        @SerializedName("userNote")
        val userNote: String?,
        @SerializedName("source")
        val source: PaymentSource?,
        @SerializedName("destination")
        val destination: PaymentSource?,
        @SerializedName("operationInfo")
        val operationInfo: OperationInfo,
        @Transient
        var paymentTypeTitle: String,
        @Transient
        var amountColor: Int = 0,
        @Transient
        var stateColor: Int = 0,
        @Transient
        var time: String,
        @Transient
        var icon: Int,
        @Transient
        var paymentDetails: List<PaymentDetail>
) : Parcelable {

    /**
     * Reads each value in the order writeToParcel wrote it. Non-null String fields are unwrapped
     * with !!, while transactionDescription and userNote keep a null that readString returns.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if(it==0) null else TransactionTypeEnum.CREATOR.createFromParcel(parcel) },
            PaymentData.CREATOR.createFromParcel(parcel),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt().let { if(it==0) null else TransactionStatus.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it==0) null else PaymentSource.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if(it==0) null else PaymentSource.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable<OperationInfo>(MyActivityModel::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let {
                // Rebuilds paymentDetails from the count written before the items. For example, a
                // stored 2 makes the loop read exactly two PaymentDetail records, each through its
                // CREATOR.
                ArrayList<PaymentDetail>(it).apply {
                    for (i in 0 until it) {
                        add(PaymentDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here needs the same change in the Parcel constructor, or every
     * later read picks up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amount)
        // Nullable values are preceded by a presence flag: 1 when set, 0 when null
        transactionType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // paymentData is non-null, so it is written with no presence flag and read back
        // unconditionally.
        paymentData.writeToParcel(parcel, flags)
        parcel.writeLong(timestamp)
        parcel.writeString(trackCode)
        state?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(stateTitle)
        parcel.writeString(transactionDescription)
        parcel.writeString(userNote)
        source?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        destination?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // writeParcelable also stores the class name, which is why the reader uses readParcelable
        // with a class loader instead of calling OperationInfo.CREATOR directly.
        parcel.writeParcelable(operationInfo, flags)
        parcel.writeString(paymentTypeTitle)
        parcel.writeInt(amountColor)
        parcel.writeInt(stateColor)
        parcel.writeString(time)
        parcel.writeInt(icon)
        // The size goes first so the reader knows how many items follow; an empty list writes only
        // 0.
        parcel.writeInt(paymentDetails.size)
        for (paymentDetail in paymentDetails){
            paymentDetail.writeToParcel(parcel,flags)
        }
    }

    /**
     * Named CREATOR because Android's Parcelable mechanism looks up a static field by that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MyActivityModel> {
        override fun createFromParcel(parcel: Parcel): MyActivityModel {
            return MyActivityModel(parcel)
        }

        override fun newArray(size: Int): Array<MyActivityModel?> {
            return arrayOfNulls(size)
        }
    }
}
