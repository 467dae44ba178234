/*
 * Implements Navigator for the login-plus menu's options. Its constructor is injectable and takes
 * no dependencies, so it can be bound wherever Navigator is requested.
 */
package app.client.core.ui.navigation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun openPlusRegistration(activity: FragmentActivity) = TODO("the name gives no target (plus registration)")

    override fun openSecondOption(activity: FragmentActivity) = TODO("the name gives no target")

    override fun openThirdOption(activity: FragmentActivity) = TODO("the name gives no target")

    override fun openFourthOption(activity: FragmentActivity) = TODO("the name gives no target")
}
