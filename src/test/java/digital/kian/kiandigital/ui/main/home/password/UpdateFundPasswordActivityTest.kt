/*
 * Seeds fund DS1 with the password old-pass, opens UpdateFundPasswordActivity with arguments from
 * createArguments, and submits the form twice. A wrong current password must leave both the screen
 * and the stored password unchanged. The right one must store new-pass, finish the screen and set
 * RESULT_OK.
 */
package digital.kian.kiandigital.ui.main.home.password

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateFundPasswordActivityTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun aWrongCurrentPasswordKeepsTheScreenAndTheRightOneChangesItAndFinishes() {
        app.main.fundPasswords["DS1"] = "old-pass"
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateFundPasswordActivity::class.java)
            .putExtras(UpdateFundPasswordActivity.createArguments("DS1", "Fund A", null))
        val screen = Robolectric.buildActivity(UpdateFundPasswordActivity::class.java, intent).setup().get()
        // The title shows the fund name passed to createArguments.
        assertEquals("Fund A", screen.findViewById<TextView>(R.id.text_title).text.toString())

        // Fills both fields, clicks submit and idles the app, so the request and its result are
        // handled before the asserts run.
        fun submit(current: String, new: String) {
            screen.findViewById<EditText>(R.id.edit_current_password).setText(current)
            screen.findViewById<EditText>(R.id.edit_new_password).setText(new)
            screen.findViewById<android.view.View>(R.id.button_submit).performClick()
            app.idle()
        }
        submit("wrong", "new-pass")
        assertFalse(screen.isFinishing)
        assertEquals("old-pass", app.main.fundPasswords["DS1"])

        submit("old-pass", "new-pass")
        assertEquals("new-pass", app.main.fundPasswords["DS1"])
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
