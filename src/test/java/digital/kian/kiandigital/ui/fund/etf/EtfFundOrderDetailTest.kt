/*
 * Opens the ETF order detail page in its two ways, both through the companion named
 * COMPANION_INSTANCE. One passes an order id together with the fund code, and the other passes an
 * OrderViewItem straight in the intent. Each test builds the activity, idles through the EtfApp
 * rule, then reads the order's fields from the page's text views.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem
import digital.kian.kiandigital.ui.fund.etf.orders.detail.EtfFundOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.EtfState

/** An ETF order's details, fetched by its id (no screen of the code opens the page yet). */
@RunWith(RobolectricTestRunner::class)
class EtfFundOrderDetailTest {

    @get:Rule
    val app = EtfApp()

    @Test
    fun theOrderIdShowsTheOrderAsTheFundReportsIt() {
        // addOrder returns the order it stored, and its id is what the page is given.
        val order = app.funds.addOrder(EtfState.DS_CODE, "BUY", "PENDING", 500_000, 50)
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundOrderDetailActivity::class.java)
            .putExtras(EtfFundOrderDetailActivity.COMPANION_INSTANCE.buildOrderArguments(order.id, EtfState.DS_CODE))
        val page = Robolectric.buildActivity(EtfFundOrderDetailActivity::class.java, intent).setup().get()
        app.idle()

        assertEquals("BUY", page.findViewById<TextView>(R.id.text_order_type).text.toString())
        assertEquals("PENDING", page.findViewById<TextView>(R.id.text_order_state).text.toString())
        assertEquals("500000", page.findViewById<TextView>(R.id.text_order_amount).text.toString())
        // The unit price matches 500000 / 50 = 10000.
        assertEquals("10000", page.findViewById<TextView>(R.id.text_order_unit_price).text.toString())
    }

    @Test
    fun anOrderHandedOverByItsListIsShownAsGiven() {
        // Only the type and the 7 units are read back from the page.
        val item = OrderViewItem("9", FundOrderTypeEnum.SELL, FundOrderStateEnum.SUCCESS, 70_000, 7, 10_000, 0, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundOrderDetailActivity::class.java)
            .putExtras(EtfFundOrderDetailActivity.COMPANION_INSTANCE.buildOrderViewArguments(item, "L-1"))
        val page = Robolectric.buildActivity(EtfFundOrderDetailActivity::class.java, intent).setup().get()
        app.idle()

        assertEquals("SELL", page.findViewById<TextView>(R.id.text_order_type).text.toString())
        assertEquals("7", page.findViewById<TextView>(R.id.text_order_units).text.toString())
    }
}
