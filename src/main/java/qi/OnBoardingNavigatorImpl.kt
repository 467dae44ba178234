/*
 * Supplies an OnBoardingNavigator through constructor injection; the class keeps no state and
 * needs no dependencies.
 */
package qi

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun openFragment(activity: FragmentActivity) = TODO("the name gives no target (the step after the national code)")
}
