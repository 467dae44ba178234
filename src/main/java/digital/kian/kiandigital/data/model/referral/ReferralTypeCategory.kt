/*
 * Lets a referral category be read from JSON by Gson and also passed between Android components as
 * a Parcelable. writeToParcel stores the constant's name, and CREATOR rebuilds the constant from
 * that name.
 */
package digital.kian.kiandigital.data.model.referral

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class ReferralTypeCategory : Parcelable {
    @b_2("APP_INSTALL")
    APP_INSTALL,

    @b_2("BUY_ORDER")
    BUY_ORDER,

    @b_2("PRODUCT_ONBOARDING")
    PRODUCT_ONBOARDING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ReferralTypeCategory> {
        override fun createFromParcel( source : Parcel) = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<ReferralTypeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
