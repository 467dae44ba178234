/*
 * Checks the kartable's older requests: filtering by status, sorting, a date range, and opening an
 * attached file. old reduces each row to its first and last texts, which are the title and the
 * status. The expected lists are built the same way from app.state.orders. Each test starts from a
 * business's screen through KartableApp, and each filter or sort is picked from a sheet shown over
 * that screen.
 */
package digital.kian.kiandigital.ui.kartable

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.KartableFundSellRequestDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KartableOldRequestsAndFilesTest {

    @get:Rule
    val app = KartableApp()

    private fun old() = app.rows(app.list(R.id.recycler_view)).map { it.substringBefore(" |") + " " + it.substringAfterLast("| ") }

    @Test
    fun oldRequestsAreFilteredBySortedAndOpenedForReading() {
        app.clickRow(app.list(R.id.recycler_view), "Sample Trading Co")
        // Six rows are listed before any filter is applied.
        assertEquals(6, old().size)

        app.click(app.screen.requireView().findViewById(R.id.button_status))
        app.click(app.sheet.requireView().findViewById(R.id.button_approved))
        assertEquals(listOf("Buy units of Sample Fixed Income Fund APPROVED"), old())

        app.click(app.screen.requireView().findViewById(R.id.button_status))
        app.click(app.screen.requireView().findViewById(R.id.button_sort))
        app.click(app.sheet.requireView().findViewById(R.id.button_descending))
        // The descending list holds all six orders again, and puts 1006 before 1005.
        assertEquals(
            listOf(1001L, 1002L, 1003L, 1004L, 1006L, 1005L).map { app.state.orders[it]!!.let { o -> "${o.title} ${o.status}" } },
            old()
        )

        // clickRow clicks the first row that has a text equal to REJECTED.
        app.clickRow(app.list(R.id.recycler_view), "REJECTED")
        assertTrue(app.screen is KartableFundSellRequestDetailsFragment)
        assertEquals("Rejected", app.screen.requireView().findViewById<KDStatusTextView>(R.id.status_view).getTitle())
        // A closed request opens for reading only, so its actions group is GONE.
        assertEquals(ViewGroup.GONE, app.screen.requireView().findViewById<ViewGroup>(R.id.actions).visibility)
    }

    @Test
    fun theDateRangeTakesInTheRequestsOfItsLastDay() {
        app.clickRow(app.list(R.id.recycler_view), "Sample Trading Co")
        app.click(app.screen.requireView().findViewById(R.id.button_date))
        // The date range picker sits on the host's own fragment manager under the tag date_range,
        // not on the screen's.
        val picker = (app.host.supportFragmentManager.findFragmentByTag("date_range") as DialogFragment).requireDialog()
        // The header toggle switches the picker to text input, so the range can be typed in.
        app.click(picker.findViewById(R.id.mtrl_picker_header_toggle))
        picker.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_range_start).editText!!.setText("11/18/23")
        picker.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_range_end).editText!!.setText("11/19/23")
        app.click(picker.findViewById<View>(R.id.confirm_button))
        // 1002 was made on the 18th, 1001 on the 19th (UTC)
        assertEquals(listOf(1001L, 1002L).map { app.state.orders[it]!!.let { o -> "${o.title} ${o.status}" } }, old())
    }

    @Test
    fun anAttachedFileIsFetchedWithItsTokenAndOpened() {
        app.openRequest("Sample Trading Co", "Buy units of Sample Fixed Income Fund")
        val files = app.screen.requireView().findViewById<ViewGroup>(R.id.attached_files_container).findViewById<RecyclerView>(R.id.recycler_view)
        // Clicking the file's row downloads it with the signed-in token and then opens it.
        app.clickRow(files, "Board resolution")

        val opened = shadowOf(app.host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The file opens through the app's content provider URI for its cached copy. The copy in
        // the cache holds the text the backend served.
        assertEquals("content://digital.kian.kiandigital.provider/cache/resolution-1001.pdf", opened.dataString)
        assertEquals("Resolution of the board: buy fund units.", File(app.host.cacheDir, "resolution-1001.pdf").readText())
    }
}
