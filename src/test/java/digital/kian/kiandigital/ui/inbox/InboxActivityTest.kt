/*
 * Drives the inbox screen under Robolectric with the signed-in app rule, whose main backend holds
 * the messages. Each test first seeds messages with app.main.addMessage, then builds
 * InboxActivity, then calls app.idle() so the backend's answers reach the views before anything is
 * read. The first test checks the list and then taps a row. The second opens the screen directly
 * on one id passed through buildArguments. Both read the message's status back from
 * app.main.messages, which shows whether the screen marked it read on the backend.
 */
package digital.kian.kiandigital.ui.inbox

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InboxActivityTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theListShowsTheMessagesNewestFirstAndATappedMessageOpensAndIsMarkedRead() {
        app.main.addMessage("Welcome", "Hello", 1_700_000_000_000L)
        // This timestamp is 100,000 ms after the first one, so as the newest message it must be
        // the list's first row, which is the row tapped below.
        val newest = app.main.addMessage("Fund news", "Prices rose", 1_700_000_100_000L)
        val screen = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        app.idle()

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        // Laying the list out makes it create its row views, so getChildAt(0) returns the first
        // laid-out row.
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        app.idle()

        assertEquals("Fund news", screen.findViewById<TextView>(R.id.text_subject).text.toString())
        assertEquals("Prices rose", screen.findViewById<TextView>(R.id.text_body).text.toString())
        assertEquals("READ", app.main.messages[newest]!!["status"])
        assertEquals("NEW", app.main.messages.values.first()["status"])
    }

    @Test
    fun openedForAMessageIdTheDetailsAreLoadedFromTheBackend() {
        val id = app.main.addMessage("Welcome", "Hello", 1_700_000_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), InboxActivity::class.java)
            .putExtras(InboxActivity.buildArguments(id))
        val screen = Robolectric.buildActivity(InboxActivity::class.java, intent).setup().get()
        app.idle()

        assertEquals("Welcome", screen.findViewById<TextView>(R.id.text_subject).text.toString())
        assertEquals("READ", app.main.messages[id]!!["status"])
    }
}
