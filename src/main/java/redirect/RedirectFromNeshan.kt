package redirect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the sign-in server's redirect asked the intro screen to do (RedirectUriReceiverActivity
 * hands it over as an extra); NOTHING until one arrives.
 */
@Parcelize
enum class RedirectFromNeshan : Parcelable {
    NOTHING,
    LOGOUT_OTP,
    CHANGE_USERNAME_NESHAN
}
