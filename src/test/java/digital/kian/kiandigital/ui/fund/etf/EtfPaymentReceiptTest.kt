/*
 * Follows a payment in progress from the payment status list of the ETF account overview to its
 * pending receipt page, then closes that page. The payment is added to the state of the EtfApp
 * rule before the overview is built. The list is laid out by hand so its first row has a view, and
 * the intent the row's click starts is reused to build the receipt activity.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.payment.pending.ReceiptPendingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.EtfState

/** A payment in progress on the ETF account overview: its receipt is pending, and that page closes. */
@RunWith(RobolectricTestRunner::class)
class EtfPaymentReceiptTest {

    @get:Rule
    val app = EtfApp()

    @Test
    fun aPaymentInProgressOpensItsPendingReceipt() {
        // The payment is added before the overview loads, so the payment list includes it.
        app.etf.payments.add(EtfState.Payment("P1", EtfState.DS_CODE, 2_000_000, "IN_PROGRESS", 1_700_000_000_000))
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        val screen = Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()

        val list = screen.supportFragmentManager.findFragmentById(R.id.container_payment_status)!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView only creates view holders when it is laid out. Measuring it and laying it
        // out in a 1000 by 1000 box gives row 0 a holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Row 0 is the only payment added.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ReceiptPendingActivity::class.java.name, started.component!!.className)

        // The recorded intent is reused unchanged, so the receipt page gets whatever extras the
        // overview put in it.
        val receipt = Robolectric.buildActivity(ReceiptPendingActivity::class.java, started).setup().get()
        receipt.findViewById<View>(R.id.button_close).performClick()
        app.idle()
        assertTrue(receipt.isFinishing)
    }
}
