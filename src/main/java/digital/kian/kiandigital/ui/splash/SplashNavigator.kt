package digital.kian.kiandigital.ui.splash

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.update.DownloadURLs

/**
 * Where the splash goes next. Bound to its implementation in the splash's Dagger module.
 */
interface SplashNavigator {

    fun openIntro(activity: FragmentActivity)

    fun openMain(activity: FragmentActivity)

    /** Opens the sign-in screen, the splash's logo moving over as the shared element of that name. */
    fun openWithSharedElement(activity: FragmentActivity, sharedElementName: String)

    /** Opens the screen of a required update, with its download links. */
    fun openUpdate(activity: FragmentActivity, downloadUrls: DownloadURLs)
}
