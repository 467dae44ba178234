package navigation

import androidx.fragment.app.FragmentActivity

/**
 * Shows a tab's screen in the main screen. Dagger binds it to TabNavigatorImpl, written once the
 * tab screens compile.
 */
interface TabNavigator {
    fun openTab(activity: FragmentActivity, tab: TabType)
}
