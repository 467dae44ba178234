package digital.kian.kiandigital.data.model.payment.bankaccount

import android.os.Parcel
import android.os.Parcelable

/**
 * The exception state sent with an activated bank account. No caller reads a field of it yet, so
 * it keeps none; it is parcelled as nothing.
 */
class FinancialAccountExceptionStatus : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<FinancialAccountExceptionStatus> {
        override fun createFromParcel(parcel: Parcel) = FinancialAccountExceptionStatus()

        override fun newArray(size: Int): Array<FinancialAccountExceptionStatus?> = arrayOfNulls(size)
    }
}
