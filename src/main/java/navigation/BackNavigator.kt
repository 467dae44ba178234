package navigation

import androidx.fragment.app.FragmentActivity

/** Goes back one screen: the top of the fragment back stack, or the activity when it is empty. */
class BackNavigator(private val activity: FragmentActivity) {
    fun goBack() {
        val fragments = activity.supportFragmentManager
        if (fragments.backStackEntryCount > 0) fragments.popBackStack() else activity.finish()
    }
}
