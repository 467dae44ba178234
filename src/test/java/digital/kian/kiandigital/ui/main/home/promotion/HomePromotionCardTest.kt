/*
 * Seeds one WEB promotion with the code "Buy a fund" and a destination URL, then builds
 * MainActivity. The card is the view of the first child fragment of HomePromotionFragment, which
 * itself sits in a top-level fragment's child manager. One test clicks the card and expects its
 * URL in the next started intent. The other opens settings from the toolbar menu, goes back, and
 * expects the card with the same text again.
 */
package digital.kian.kiandigital.ui.main.home.promotion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.settings.SettingsFragment
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferencesHelper

@RunWith(RobolectricTestRunner::class)
class HomePromotionCardTest {

    @get:Rule
    val app = SignedInApp()

    private fun mainWithAPromotion(): MainActivity {
        // Cleared first, so that the only card is this promotion.
        app.main.promotions.clear()
        app.main.promotions += mapOf("id" to 1, "color" to "#FFFFFF", "code" to "Buy a fund", "cardType" to "WEB",
            "destinationUrl" to "https://app.example/promotions/1", "imageUrl" to "")
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Accepts the card view only while it is attached to a window, so a view from a fragment that
     * is not on screen is not taken.
     */
    private fun card(main: MainActivity) = StandIn.waitFor {
        app.idle(); main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomePromotionFragment>().firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view?.takeIf { it.isAttachedToWindow }
    }

    @Test
    fun aPromotionCardOnTheHomeOpensItsLinkInTheApp() {
        StandIn.installBrowser()
        val main = mainWithAPromotion()
        val card = card(main)
        // The card's first child is read as the TextView that shows the promotion's code.
        assertEquals("Buy a fund", (card as android.view.ViewGroup).getChildAt(0).let { it as TextView }.text.toString())
        card.performClick()
        assertEquals("https://app.example/promotions/1", StandIn.next(main).dataString)
    }

    @Test
    fun theHomeComesBackWithItsPromotionFromThePageTheMenuOpened() {
        val main = mainWithAPromotion()
        card(main)
        main.findViewById<View>(R.id.button_toolbar_menu).performClick()
        val settings = StandIn.waitFor {
            // Each menu row is searched for the menu_settings text, and the first row containing
            // it is the one clicked.
            app.idle(); main.findViewById<RecyclerView>(R.id.menu_list).apply { layout(0, 0, 1000, 2000) }
                .let { list -> (0 until list.childCount).map(list::getChildAt) }
                .firstOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, main.getString(R.string.menu_settings), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        }
        settings.performClick()
        // Waits until settings fills the action container.
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? SettingsFragment }
        // Going back from settings must bring back the home screen with the promotion card
        // attached again.
        main.onBackPressed()
        assertEquals("Buy a fund", (card(main) as android.view.ViewGroup).getChildAt(0).let { it as TextView }.text.toString())
    }
}
