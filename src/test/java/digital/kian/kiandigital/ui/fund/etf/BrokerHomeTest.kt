/*
 * Checks that the broker balance fragment on the ETF account overview opens the broker home. The
 * balance is set in EtfState first. The home must show it through the etf_broker_balance string,
 * with the account number "KB-7788" from the backend. The intent the overview started is checked
 * and then built by hand, since Robolectric does not start it.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.EtfState

/** The broker home, from the ETF account's broker balance: the broker account's balance and buying power. */
@RunWith(RobolectricTestRunner::class)
class BrokerHomeTest {

    @get:Rule
    val app = EtfApp()

    @Test
    fun theBrokerBalanceOfTheAccountOpensTheBrokerHomeWithItsBalance() {
        // The balance is set before any screen loads, so the overview and the home read 4,500,000
        // from the backend.
        app.etf.balance = 4_500_000
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        val overview = Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()
        overview.supportFragmentManager.findFragmentById(R.id.container_broker_balance)!!.requireView().performClick()
        app.idle()

        val next = shadowOf(overview).nextStartedActivity
        assertEquals(BrokerHomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(BrokerHomeActivity::class.java, next).setup().get()
        app.idle()
        // The balance goes into the string unformatted, as "4500000".
        assertEquals(home.getString(R.string.etf_broker_balance, "4500000"), home.findViewById<TextView>(R.id.text_balance).text)
        assertEquals("KB-7788", home.findViewById<TextView>(R.id.text_account_number).text)
    }
}
