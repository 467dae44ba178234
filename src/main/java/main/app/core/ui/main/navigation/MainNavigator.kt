package main.app.core.ui.main.navigation

import androidx.fragment.app.Fragment

/** Where eadea's live channels lead: the stream, full screen. */
interface MainNavigator {
    fun openEadeaVideo(fragment: Fragment, url: String?)
}
