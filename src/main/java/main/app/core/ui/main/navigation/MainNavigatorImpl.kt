/*
 * Opens EadeaVideoActivity with extras built from url, which may be null. requireContext throws if
 * the fragment is not attached.
 */
package main.app.core.ui.main.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import digital.kian.kiandigital.ui.main.eadea.EadeaVideoActivity
import javax.inject.Inject

class MainNavigatorImpl @Inject constructor() : MainNavigator {

    override fun openEadeaVideo(fragment: Fragment, url: String?) = fragment.startActivity(
        Intent(fragment.requireContext(), EadeaVideoActivity::class.java)
            .putExtras(EadeaVideoActivity.Companion().createArguments(url))
    )
}
