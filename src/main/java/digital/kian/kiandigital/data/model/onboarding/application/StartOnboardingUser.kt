/*
 * Lists who an onboarding is started for, gives each choice a string resource for its title, and
 * parcels a choice as its constant name.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import android.os.Parcel
import android.os.Parcelable
import digital.kian.kiandigital.R
import com.google.gson.annotations.SerializedName as b_2

/**
 * stringResource is a var held on the enum constant, so a change is seen everywhere that constant
 * is used.
 */
enum class StartOnboardingUser(
    var stringResource: Int
) : Parcelable {
    @b_2("MYSELF")
    MYSELF(R.string.start_onboarding_for_me_title),

    @b_2("CHILD")
    CHILD(R.string.start_onboarding_for_child_title),
    @b_2("RELATIVE")
    RELATIVE(R.string.start_onboarding_for_relative_title),

    @b_2("COLLEAGUES")
    COLLEAGUES(R.string.start_onboarding_for_colleagues_title),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<StartOnboardingUser> {
        override fun createFromParcel(parcel: Parcel): StartOnboardingUser {
            // Reverses writeToParcel by looking the constant up by name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StartOnboardingUser?> {
            return arrayOfNulls(size)
        }
    }
}
