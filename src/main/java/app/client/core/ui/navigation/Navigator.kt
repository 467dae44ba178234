package app.client.core.ui.navigation

import androidx.fragment.app.FragmentActivity

/**
 * The screens of the login-plus menu's options. The implementation is NavigatorImpl.
 */
interface Navigator {
    fun openPlusRegistration(activity: FragmentActivity)
    fun openSecondOption(activity: FragmentActivity)
    fun openThirdOption(activity: FragmentActivity)
    fun openFourthOption(activity: FragmentActivity)
}
