/*
 * Builds KdProgressBar and KDStatusTextView from attribute sets made in code, as inflation would
 * pass them, and checks what each view reads from its styled attributes. These are the bar's
 * title, description, alert flag, step and maximum, and the status view's preset text and colour
 * and the title that replaces them.
 */
package digital.kian.kiandigital.ui.customview

import androidx.core.content.ContextCompat
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomViewAttributesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewsReadTheirLayoutAttributesByPosition() {
        val bar = KdProgressBar(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progressCenterIcon, "@drawable/vector_close")
            .addAttribute(R.attr.progressShowAlert, "true")
            .addAttribute(R.attr.progressTitle, "Identity")
            .addAttribute(R.attr.progressDescription, "Step two")
            .addAttribute(R.attr.progressMax, "4")
            .addAttribute(R.attr.progressCurrent, "2")
            .build())
        assertEquals(listOf("Identity", "Step two"), listOf(bar.getTitle(), bar.getDescription()))
        assertTrue(bar.getShowAlert())
        // The integer attributes 2 and 4 come back from the getters as doubles, so the expected
        // values are 2.0 and 4.0.
        assertEquals(listOf(2.0, 4.0), listOf(bar.getProgressStep(), bar.getProgressMax()))

        // the status sets its text and colours; a title given in the layout replaces the text
        val success = KDStatusTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.statusStyle, "success_full").build())
        // With only statusStyle given, the title is the success string resource.
        assertEquals(context.getString(R.string.kd_status_textview_success_full), success.getTitle())
        val text = success.findViewById<android.widget.TextView>(R.id.statusText)
        // The colour is checked on the statusText child inside the view, not on the view itself.
        assertEquals(ContextCompat.getColor(context, R.color.lightMode_darkerSuccess), text.currentTextColor)
        val titled = KDStatusTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.statusStyle, "un_success_full")
            .addAttribute(R.attr.statusTitle, "Rejected").build())
        // statusTitle takes the place of the text that un_success_full would set.
        assertEquals("Rejected", titled.getTitle())
    }
}
