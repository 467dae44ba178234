/*
 * OTP operation kinds that Gson reads from matching JSON strings. They are parcelled by writing
 * only the constant's name.
 */
package digital.kian.kiandigital.data.model.payment.otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

enum class OtpOperationType : Parcelable {
    @b_2("BANK_PAYMENT")
    BANK_PAYMENT,

    @b_2("ACH")
    ACH,

    @b_2("RTGS")
    RTGS,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<OtpOperationType> {
        /**
         * Reverses writeToParcel by name; a null string or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel): OtpOperationType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<OtpOperationType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpOperationType> = Creator()
    }
}
