package digital.kian.kiandigital.ui.main.home.fund

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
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
class HomeFundCardTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theHomeTabsFundCardListsTheFundsTheUserHoldsUnderTheirOwner() {
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val funds = StandIn.waitFor {
            app.idle(); main.findViewById<RecyclerView>(R.id.recycler_view_funds)?.apply { layout(0, 0, 1000, 2000) }?.takeIf { it.childCount == 3 }
        }
        // the owner's header, then the funds held (the ETF stand-in holds units of its fund too)
        assertEquals(listOf("Sample Fixed Income Fund", "Sample ETF Fund"),
            (1..2).map { funds.getChildAt(it).findViewById<TextView>(R.id.text_fund_name).text.toString() }.sorted().reversed())
    }
}
