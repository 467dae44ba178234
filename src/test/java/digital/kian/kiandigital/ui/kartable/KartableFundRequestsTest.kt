package digital.kian.kiandigital.ui.kartable

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessFragment
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KartableFundRequestsTest {

    @get:Rule
    val app = KartableApp()

    private fun list(id: Int) = app.screen.requireView().findViewById<RecyclerView>(id)

    @Test
    fun aBuyRequestApprovedFromItsBusinessLeavesTheWaitingListsAndTheCount() {
        assertEquals(listOf("Sample Trading Co | 3", "Sample Foods Co | 1"), app.rows(list(R.id.recycler_view)))
        app.clickRow(list(R.id.recycler_view), "Sample Trading Co")

        assertTrue(app.screen is KartableBusinessFragment)
        assertEquals(
            listOf("Buy units of Sample Fixed Income Fund", "Sell units of Sample Equity Fund", "Salaries of May"),
            app.rows(list(R.id.recycler_pending)).map { it.substringBefore(" |") }
        )
        assertEquals(listOf("Buy units of Sample Gold Fund"), app.rows(list(R.id.recycler_applied)).map { it.substringBefore(" |") })
        app.clickRow(list(R.id.recycler_pending), "Buy units of Sample Fixed Income Fund")

        val details = app.screen as KartableFundBuyRequestDetailsFragment
        val view = details.requireView()
        assertEquals(
            listOf("Buy units of Sample Fixed Income Fund", "10,000,000 rials", "40 units", "250,000 rials", "IR120170000000123456789001"),
            listOf(R.id.text_header_title, R.id.text_total_amount, R.id.text_total_quantity, R.id.text_unit_price, R.id.text_source_iban)
                .map { view.findViewById<android.widget.TextView>(it).text.toString() }
        )
        assertEquals(listOf("Board resolution"), app.texts(view.findViewById(R.id.attached_files_container)))
        assertEquals(
            listOf("Reza Karimi | Waiting", "Sara Ahmadi | Approved"),
            app.rows(view.findViewById<android.view.ViewGroup>(R.id.verification_requests_container).findViewById(R.id.recycler_view))
        )

        app.click(view.findViewById(R.id.button_approve))
        app.sheet.requireView().findViewById<EditText>(R.id.edit_comment).setText("As the board decided")
        app.click(app.sheet.requireView().findViewById(R.id.button_submit))

        assertTrue(app.screen is KartableFundBuyResultFragment)
        assertEquals(
            listOf("The request was approved", "Buy units of Sample Fixed Income Fund", "As the board decided", "10,000,000 rials", "Close"),
            app.texts(app.screen.requireView())
        )
        assertEquals("APPROVED", app.state.orders[1001L]!!.status)

        app.back()
        assertEquals(
            listOf("Sell units of Sample Equity Fund", "Salaries of May"),
            app.rows(list(R.id.recycler_pending)).map { it.substringBefore(" |") }
        )
        app.back()
        assertTrue(app.screen is KartableBusinessesFragment)
        assertEquals(listOf("Sample Trading Co | 2", "Sample Foods Co | 1"), app.rows(list(R.id.recycler_view)))
    }
}
