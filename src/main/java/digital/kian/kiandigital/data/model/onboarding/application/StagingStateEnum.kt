/*
 * Maps onboarding staging states to JSON names through Gson and lets each state pass through a
 * Parcel as its constant name, rebuilt by name lookup in the companion creator.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

enum class StagingStateEnum : Parcelable {
    @b_2("NEW")
    NEW,

    @b_2("DATA_ENTRY")
    DATA_ENTRY,

    @b_2("PENDING")
    PENDING,

    @b_2("ERROR")
    ERROR,

    @b_2("ACTIVATION")
    ACTIVATION,

    @b_2("PENDING_THIRD_PARTY")
    PENDING_THIRD_PARTY,

    @b_2("PENDING_ESIGN")
    PENDING_ESIGN,

    IMPORTED_LEAD;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<StagingStateEnum> {
        override fun createFromParcel(parcel: Parcel): StagingStateEnum {
            // valueOf throws if the read name matches no constant, so both sides of the Parcel
            // need the same constants.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StagingStateEnum?> {
            return arrayOfNulls(size)
        }
    }

}
