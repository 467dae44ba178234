package menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the main screen's menu: the header with the user, an action or the help entry.
 */
sealed class MenuItem {

    /**
     * signedIn: the main sign-in holds a token and the profile is known, so fullName is set.
     */
    data class Header(
        val signedIn: Boolean,
        val phoneNumber: String,
        val fullName: String,
        val description: String,
        val imageUrl: String
    ) : MenuItem()

    data class Action(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val hasBadge: Boolean,
        @DrawableRes val arrow: Int
    ) : MenuItem()

    data class Help(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val hasBadge: Boolean,
        @DrawableRes val arrow: Int
    ) : MenuItem()
}
