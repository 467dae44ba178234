/*
 * Starts the screen that follows the splash and then finishes the splash. openIntro, openMain and
 * openUpdate go through open. openWithSharedElement first searches the window's view tree for a
 * view with the given transition name. If it finds one, it animates that view into
 * RegisterActivity and finishes after the transition; otherwise it falls back to a plain open.
 */
package digital.kian.kiandigital.ui.splash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.update.DownloadURLs
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.RegisterActivity
import digital.kian.kiandigital.ui.register.update.ForceUpdateActivity
import javax.inject.Inject

/**
 * Each target replaces the splash: it is started and the splash finishes.
 */
class SplashNavigatorImpl @Inject constructor() : SplashNavigator {

    override fun openIntro(activity: FragmentActivity) = open(activity, Intent(activity, IntroActivity::class.java))

    override fun openMain(activity: FragmentActivity) = open(activity, Intent(activity, MainActivity::class.java))

    override fun openWithSharedElement(activity: FragmentActivity, sharedElementName: String) {
        val intent = Intent(activity, RegisterActivity::class.java)
        val element = findByTransitionName(activity.window.decorView, sharedElementName)
        // With no matching view there is nothing to animate, so the sign-in screen opens without a
        // transition.
        if (element == null) return open(activity, intent)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, element, sharedElementName)
        activity.startActivity(intent, options.toBundle())
        // The splash is finished with finishAfterTransition rather than finish, so it stays until
        // the shared-element transition completes.
        activity.finishAfterTransition()
    }

    override fun openUpdate(activity: FragmentActivity, downloadUrls: DownloadURLs) =
        open(activity, Intent(activity, ForceUpdateActivity::class.java).putExtras(ForceUpdateActivity.createExtras(downloadUrls)))

    private fun open(activity: FragmentActivity, intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Depth-first search that checks the view itself first and then its children in order. It
     * returns the first view whose transitionName equals name, or null when none matches.
     */
    private fun findByTransitionName(view: View, name: String): View? {
        if (view.transitionName == name) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findByTransitionName(view.getChildAt(i), name)?.let { return it }
        return null
    }
}
