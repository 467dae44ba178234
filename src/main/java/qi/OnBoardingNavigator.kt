package qi

import androidx.fragment.app.FragmentActivity

/** Opens the next step of choosing whom an account is opened for. */
interface OnBoardingNavigator {

    fun openFragment(activity: FragmentActivity)
}
