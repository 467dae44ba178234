/*
 * Pairs a question id with its Payload, for Gson JSON and for Parcelable transfer. Writing emits a
 * 0 or 1 null flag before each field and delegates the payload body to Payload.writeToParcel.
 * Reading follows the same order and hands the same parcel to Payload.CREATOR, so the layouts of
 * both classes must stay in step.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class RiskAnswer(

    @field:b_2("questionId")
    val questionId: Int? = null,

    @field:b_2("payload")
    val payload: Payload? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (questionId == null) 0 else 1)
        questionId?.let { out.writeInt(it) }

        out.writeInt(if (payload == null) 0 else 1)
        // The flag written just above tells the reader whether Payload.CREATOR should read any
        // payload fields.
        payload?.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<RiskAnswer> {
        override fun createFromParcel(parcel: Parcel): RiskAnswer {
            val questionIdIsNull = parcel.readInt() == 0
            val questionId = if (questionIdIsNull) null else parcel.readInt()

            val payloadIsNull = parcel.readInt() == 0
            val payload = if (payloadIsNull) null else Payload.CREATOR.createFromParcel(parcel)

            return RiskAnswer(questionId, payload)
        }

        override fun newArray(size: Int): Array<RiskAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskAnswer> = Creator()
    }
}
