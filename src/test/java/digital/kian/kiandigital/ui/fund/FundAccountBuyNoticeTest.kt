/*
 * Opens a fund account screen against a local Backend that carries FundRoutes. The fund is closed
 * with buy state INFORMATION_REQUIRED, so pressing buy must show CanNotBuyOrSellBottomSheet with
 * the can-not-buy message. The SignedInApp rule's idle is called after each step so loads and
 * fragment transactions finish before checks.
 */
package digital.kian.kiandigital.ui.fund

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState

/** A buy from a fund's account whose fund needs the user's information first: the can-not-buy notice. */
@RunWith(RobolectricTestRunner::class)
class FundAccountBuyNoticeTest {

    @get:Rule
    val app = SignedInApp()

    private val funds = FundState()
    /**
     * The backend answers fund routes from funds, so changes to funds before the screen opens
     * decide what the screen loads.
     */
    private val backend = Backend().also { FundRoutes.register(it, funds) }

    /**
     * The backend is stopped after each test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun aFundWaitingForTheUsersInformationShowsTheCanNotBuyNotice() {
        val context = RuntimeEnvironment.getApplication()
        (context as DigitalApplication).networkModule.setHost(backend.start(0))
        // The address backend.start returns becomes the app's host before any screen is built.
        // Fund 11100 must already exist in FundState or !! throws; it is then marked closed and
        // waiting for the user's information.
        funds.funds["11100"]!!.apply { open = false; buyState = "INFORMATION_REQUIRED" }
        val intent = Intent(context, FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor("11100", "Sample Fixed Income Fund", null, null))
        val screen = Robolectric.buildActivity(FundAccountOverviewActivity::class.java, intent).setup().get()
        // The screen's first load must finish before the buy button can act on the fund's state.
        app.idle()

        screen.findViewById<View>(R.id.button_buy).performClick()
        app.idle()
        // The notice is found by its TAG; the cast fails if another fragment holds that tag, and
        // requireView fails if the sheet has no view yet.
        val notice = (screen.supportFragmentManager.findFragmentByTag(CanNotBuyOrSellBottomSheet.TAG) as DialogFragment).requireView()
        assertEquals(screen.getString(R.string.can_not_buy_asset), notice.findViewById<TextView>(R.id.text_message).text.toString())
    }
}
