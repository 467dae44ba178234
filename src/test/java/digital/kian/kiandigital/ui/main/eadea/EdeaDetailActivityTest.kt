/*
 * Builds EdeaDetailActivity with arguments from its create helper. Its WebView must load the given
 * URL with the user agent set to "Android", and the close button must finish the screen.
 */
package digital.kian.kiandigital.ui.main.eadea

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EdeaDetailActivityTest {

    @Test
    fun aPostsPageLoadsAndTheCloseButtonLeaves() {
        val url = "https://eadea.example/posts/saving-plans"
        // create returns an extras bundle, which is put onto an explicit intent for the activity.
        val intent = Intent(RuntimeEnvironment.getApplication(), EdeaDetailActivity::class.java).putExtras(EdeaDetailActivity.create(url))
        val screen = Robolectric.buildActivity(EdeaDetailActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals("Android", screen.binding.webView.settings.userAgentString)
        screen.binding.buttonClose.performClick()
        assertTrue(screen.isFinishing)
    }
}
