package digital.kian.kiandigital.data.model.fund.overview.sub

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer's holding in a fund, as sent with the fund overview. No caller reads a field of it
 * yet, so it keeps none; it is parcelled as nothing.
 */
class FundCustomerAsset : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<FundCustomerAsset> {
        override fun createFromParcel(parcel: Parcel): FundCustomerAsset = FundCustomerAsset()

        override fun newArray(size: Int): Array<FundCustomerAsset?> = arrayOfNulls(size)
    }
}
