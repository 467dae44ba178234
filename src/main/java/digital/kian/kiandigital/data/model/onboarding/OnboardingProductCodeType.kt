/*
 * Lists onboarding product codes, each mapped to a JSON string by SerializedName and tagged with
 * the StartOnbordingType flow it belongs to. The enum is Parcelable by hand: writeToParcel stores
 * only the constant's name, and CREATOR rebuilds it with valueOf, so the two must stay in step.
 */
package digital.kian.kiandigital.data.model.onboarding

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

/**
 * type groups the codes into four NORMAL, four ESIGN and two SEJAM entries; every Gson key equals
 * its constant name.
 */
enum class OnboardingProductCodeType(val type: StartOnbordingType) : Parcelable {
    // Normal codes
    @b_2("KIAN_NON_ETF_FUND")
    KIAN_NON_ETF_FUND(StartOnbordingType.NORMAL),

    @b_2("KIAN_NON_ETF_DONYA_FUND")
    KIAN_NON_ETF_DONYA_FUND(StartOnbordingType.NORMAL),

    @b_2("KIAN_ETF_FIXED_INCOME_OPENING")
    KIAN_ETF_FIXED_INCOME_OPENING(StartOnbordingType.NORMAL),

    @b_2("KIAN_ETF_GOLD")
    KIAN_ETF_GOLD(StartOnbordingType.NORMAL),

    // Esign codes
    @b_2("KIAN_NON_ETF_FUND_ESIGN")
    KIAN_NON_ETF_FUND_ESIGN(StartOnbordingType.ESIGN),

    @b_2("KIAN_NON_ETF_DONYA_FUND_ESIGN")
    KIAN_NON_ETF_DONYA_FUND_ESIGN(StartOnbordingType.ESIGN),

    @b_2("KIAN_ETF_FIXED_INCOME_OPENING_ESIGN")
    KIAN_ETF_FIXED_INCOME_OPENING_ESIGN(StartOnbordingType.ESIGN),

    @b_2("KIAN_ETF_GOLD_OPENING_ESIGN")
    KIAN_ETF_GOLD_OPENING_ESIGN(StartOnbordingType.ESIGN),

    // Sejam codes
    @b_2("KIAN_ETF_FIXED_INCOME_OPENING_SEJAM")
    KIAN_ETF_FIXED_INCOME_OPENING_SEJAM(StartOnbordingType.SEJAM),

    @b_2("KIAN_ETF_GOLD_OPENING_SEJAM")
    KIAN_ETF_GOLD_OPENING_SEJAM(StartOnbordingType.SEJAM);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant makes valueOf fail on parcels written
        // before the rename.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingProductCodeType> {
        override fun createFromParcel(parcel: Parcel): OnboardingProductCodeType {
            // The !! throws on a null string, and valueOf throws IllegalArgumentException for a
            // name no constant has.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnboardingProductCodeType?> {
            return arrayOfNulls(size)
        }
    }
}
