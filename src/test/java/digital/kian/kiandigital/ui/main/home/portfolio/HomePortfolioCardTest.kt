/*
 * Builds MainActivity, waits for the portfolio card's activate button to become visible and clicks
 * it, then uses the national-code sheet. 0012345678 must leave submit disabled. 0012345679 must be
 * accepted, show the success sheet and create a portfolio for that code in the backend state.
 */
package digital.kian.kiandigital.ui.main.home.portfolio

import android.view.View
import android.widget.EditText
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeDialog
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferencesHelper

@RunWith(RobolectricTestRunner::class)
class HomePortfolioCardTest {

    @get:Rule
    val app = SignedInApp()

    private fun home(): MainActivity {
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Waits, idling the app on each round, until a fragment with the tag is in the activity's
     * manager and has a view.
     */
    private fun MainActivity.sheet(tag: String) = StandIn.waitFor { app.idle(); supportFragmentManager.findFragmentByTag(tag)?.view }

    @Test
    fun theCardActivatesThePortfolioWithAValidNationalCodeAndSaysSo() {
        val main = home()
        StandIn.waitFor { app.idle(); main.findViewById<View>(R.id.button_activate)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val sheet = main.sheet(HomePortfolioNationalCodeDialog.TAG)
        val submit = sheet.findViewById<View>(R.id.button_submit)
        sheet.findViewById<EditText>(R.id.edit_national_code).setText("0012345678")
        // Submit stays disabled for 0012345678, a code one digit away from the one that is
        // accepted below.
        assertFalse(submit.isEnabled)

        sheet.findViewById<EditText>(R.id.edit_national_code).setText("0012345679")
        submit.performClick()
        // Only waited for: reaching the success sheet shows that the submit went through before
        // the backend state is read.
        main.sheet(HomePortfolioNationalCodeSuccessDialog.TAG)
        assertEquals(setOf("0012345679"), app.main.portfolios.keys)
    }
}
