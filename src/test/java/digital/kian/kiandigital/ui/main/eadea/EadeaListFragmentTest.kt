/*
 * Checks the EADEA tab of a signed-in app under Robolectric. A MainActivity is injected so that
 * its fragment injector can serve KartableApp.Host, and the EADEA tab is opened in that host. The
 * test then reads the list fragment's RecyclerView. The list must show a first page of ten rows
 * and grow to twelve after a scroll to the end. A click on the first row must start
 * EdeaDetailActivity with the first post's URL.
 */
package digital.kian.kiandigital.ui.main.eadea

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.kartable.KartableApp
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import navigation.TabNavigatorImpl
import navigation.TabType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EadeaListFragmentTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Measures and lays out the list at a fixed 1080 by 400 size, so that it has bound rows to
     * scroll through and click.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
    }

    @Test
    fun theEadeaTabListsPostsPageByPageAndOpensOne() {
        val application = RuntimeEnvironment.getApplication() as DigitalApplication
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        application.activityInjector().inject(main)
        // This is set before the host is built and set up, so the host injects from the main
        // activity's graph.
        KartableApp.Host.injector = main.supportFragmentInjector()
        val host = Robolectric.buildActivity(KartableApp.Host::class.java).setup().get()
        TabNavigatorImpl().openTab(host, TabType.EADEA)
        app.idle()
        val list = (host.supportFragmentManager.findFragmentById(R.id.action_container) as EadeaListFragment).binding.recyclerView
        list.layOut()
        assertEquals(10, list.adapter!!.itemCount)
        // A scroll far past the end reaches the bottom of the first page, and that loads the next
        // one. The list then holds 10 + 2 = 12 rows.
        list.scrollBy(0, 100_000)
        app.idle()
        assertEquals(12, list.adapter!!.itemCount)

        // Scrolling back and laying out again binds row 0, which findViewHolderForAdapterPosition
        // needs in order to return a holder.
        list.scrollToPosition(0)
        list.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(EdeaDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(app.url + "eadea/post/post-1", opened.getStringExtra("url"))
    }
}
