/*
 * Provides the injectable Navigator implementation for the base screens' navigation events.
 */
package digital.kian.kiandigital.ui.base

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {
    override fun navigate(activity: FragmentActivity) = TODO("the name gives no target (the order detail's navigation event)")
}
