/*
 * Drives the settings screens under Robolectric against the signed-in backend from the SignedInApp
 * rule. The about page and the web-view page are judged by the last URL their WebView loaded, and
 * the FAQ list by its rows and the answer a tap reveals. Tests whose screens fetch from the
 * backend call app.idle() after setup, so the response lands before any assertion. The last test
 * points the network module at a host nothing answers on, so the FAQ screen falls back to its
 * local error text.
 */
package digital.kian.kiandigital.ui.settings

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.settings.about.AboutActivity
import digital.kian.kiandigital.ui.settings.faq.FaqListActivity
import digital.kian.kiandigital.ui.settings.settings.WebViewActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun aboutLoadsThePageTheBackendNames() {
        // The about screen takes its address from the backend's response, so it must be set before
        // the activity starts and fetches it.
        app.main.aboutUrl = "https://about.example/v2"
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        app.idle()

        assertEquals("https://about.example/v2", shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theWebViewPageLoadsTheAddressItIsOpenedWith() {
        // The page is opened with its address under the "url" extra; nothing is fetched, so this
        // test needs no idle.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "https://account.example/log")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("https://account.example/log", shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theFaqListsTheQuestionsAndATapShowsTheAnswer() {
        app.main.addFaq("How do I buy?", "From the fund's page")
        app.main.addFaq("How do I sell?", "From your account")
        val screen = Robolectric.buildActivity(FaqListActivity::class.java).setup().get()
        app.idle()

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView has no size under Robolectric until laid out, and without this pass no
        // rows are bound and getChildAt(1) would return null.
        list.layout(0, 0, 1000, 2000)
        val second = list.getChildAt(1)
        assertEquals("How do I sell?", second.findViewById<TextView>(R.id.text_question).text.toString())
        // Answers start collapsed, so GONE is expected before the tap.
        assertEquals(View.GONE, second.findViewById<View>(R.id.text_answer).visibility)
        second.performClick()
        app.idle()
        // The tap changes the row through the adapter, so a second layout rebinds it before its
        // holder is looked up by position 1.
        list.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.text_answer).visibility)
    }

    @Test
    fun withoutAConnectionTheFaqShowsTheLocalMessage() {
        (RuntimeEnvironment.getApplication() as DigitalApplication).networkModule.setHost("http://127.0.0.1:1/")
        val screen = Robolectric.buildActivity(FaqListActivity::class.java).setup().get()
        app.idle()

        assertEquals(screen.getString(R.string.prompt_error_getting_date),
            screen.findViewById<TextView>(R.id.text_error).text.toString())
    }
}
