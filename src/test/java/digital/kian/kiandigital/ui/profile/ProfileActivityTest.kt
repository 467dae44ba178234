/*
 * Opens ProfileActivity with a Profile parcelled under the "profile" extra. It checks the joined
 * full name, the grouping of the national code and that the close button finishes the screen.
 */
package digital.kian.kiandigital.ui.profile

import android.content.Intent
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.user.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    @Test
    fun theProfileIsShownWithItsNationalCodeGroupedAndCloseFinishes() {
        // Only the id, national code, names and phone are set; the four trailing fields are null.
        val profile = Profile(7, "0012345678", "Sara", "Ahmadi", "09121234567", null, null, null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("profile", profile)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()

        assertEquals("Sara Ahmadi", screen.findViewById<TextView>(R.id.text_full_name).text.toString())
        // The ten digits are shown grouped 3-6-1: "0012345678" becomes "001-234567-8".
        assertEquals("001-234567-8", screen.findViewById<TextView>(R.id.text_national_code).text.toString())
        screen.findViewById<android.view.View>(R.id.button_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
