package mobile.app.core.ui.navigation.navigator

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode

/** Opens the Sejam steps after the Sejam welcome. */
interface Navigator {
    fun navigate(activity: FragmentActivity, mode: NavigationMode)
}
