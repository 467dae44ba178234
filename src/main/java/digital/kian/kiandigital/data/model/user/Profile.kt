package digital.kian.kiandigital.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class for user profile
 */
data class Profile(
        @b_2(value = "id")
        val id: Int = 0,
        @b_2(value = "nationalCode")
        val nationalCode: String?,
        @b_2(value = "firstName")
        val firstName: String?,
        @b_2(value = "lastName")
        val lastName: String?,
        @b_2(value = "primaryPhoneNumber")
        val primaryPhoneNumber: String?,
        @b_2(value = "secondaryPhoneNumber")
        val secondaryPhoneNumber: String?,
        @b_2(value = "email")
        val email: String?,
        @b_2(value = "address")
        val address: String?,
        @b_2(value = "levantId")
        val levantId: String?
) : Parcelable {

    /** The sign-in name of the profile JSON, which the onboarding email step prefills from; the profile table does not keep it. */
    @b_2(value = "username")
    var username: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them: id as an int, then nine
     * strings. Reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(nationalCode)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(primaryPhoneNumber)
        out.writeString(secondaryPhoneNumber)
        out.writeString(email)
        out.writeString(address)
        out.writeString(levantId)
        out.writeString(username)
    }

    /**
     * The companion is named CREATOR because Android looks up a static field by that name to
     * rebuild a Profile.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            ).apply { username = parcel.readString() }
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
