package digital.kian.kiandigital.navigation.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportActivity
import javax.inject.Inject

/** The onboarding help's further help is the users' support screen. */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun navigate(activity: FragmentActivity) =
        activity.startActivity(Intent(activity, UsersSupportActivity::class.java))
}
