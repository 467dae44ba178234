package digital.kian.kiandigital.ui.main.home.promotion

import android.widget.TextView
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

    @Test
    fun aPromotionCardOnTheHomeOpensItsLinkInTheApp() {
        app.main.promotions += mapOf("id" to 1, "color" to "#FFFFFF", "code" to "Buy a fund", "cardType" to "WEB",
            "destinationUrl" to "https://app.example/promotions/1", "imageUrl" to "")
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        StandIn.installBrowser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = StandIn.waitFor {
            app.idle(); main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomePromotionFragment>().firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view
        }
        assertEquals("Buy a fund", (card as android.view.ViewGroup).getChildAt(0).let { it as TextView }.text.toString())
        card.performClick()
        assertEquals("https://app.example/promotions/1", StandIn.next(main).dataString)
    }
}
