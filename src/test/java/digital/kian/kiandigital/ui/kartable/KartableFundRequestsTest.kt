/*
 * Walks kartable fund requests through KartableApp, which opens the businesses list signed in
 * against a backend seeded with KartableState and lays out the host again after every click. Tests
 * go from a business's rows into a request's details, approve or reject it through a comment
 * sheet, and then check two things: the screen shown next and the order's status in app.state.
 * titles keeps only each row's first text, the part before the first " |".
 */
package digital.kian.kiandigital.ui.kartable

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessFragment
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject.KartableFundBuyRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.result.KartableFundSellResultFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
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

    private fun titles(list: Int) = app.rows(app.list(list)).map { it.substringBefore(" |") }

    @Test
    fun aBuyRequestApprovedFromItsBusinessLeavesTheWaitingListsAndTheCount() {
        // Each business row is its name and its count of waiting requests, joined by " | ".
        assertEquals(listOf("Sample Trading Co | 3", "Sample Foods Co | 1"), app.rows(app.list(R.id.recycler_view)))
        app.clickRow(app.list(R.id.recycler_view), "Sample Trading Co")

        assertTrue(app.screen is KartableBusinessFragment)
        // Three requests wait on the user and one is only applied, and each group is shown in its
        // own list.
        assertEquals(listOf("Buy units of Sample Fixed Income Fund", "Sell units of Sample Equity Fund", "Salaries of May"), titles(R.id.recycler_pending))
        assertEquals(listOf("Buy units of Sample Gold Fund"), titles(R.id.recycler_applied))
        app.clickRow(app.list(R.id.recycler_pending), "Buy units of Sample Fixed Income Fund")

        assertTrue(app.screen is KartableFundBuyRequestDetailsFragment)
        assertEquals(
            listOf("Buy units of Sample Fixed Income Fund", "10,000,000 rials", "40 units", "250,000 rials", "IR120170000000123456789001"),
            listOf(R.id.text_header_title, R.id.text_total_amount, R.id.text_total_quantity, R.id.text_unit_price, R.id.text_source_iban).map(app::text)
        )
        val view = app.screen.requireView()
        assertEquals(listOf("Board resolution"), app.texts(view.findViewById(R.id.attached_files_container)))
        assertEquals(
            listOf("Reza Karimi | Waiting", "Sara Ahmadi | Approved"),
            app.rows(view.findViewById<ViewGroup>(R.id.verification_requests_container).findViewById<RecyclerView>(R.id.recycler_view))
        )

        // Approving opens a sheet. submitSheet types the comment into it and presses its submit
        // button.
        app.click(view.findViewById(R.id.button_approve))
        app.submitSheet(R.id.edit_comment, "As the board decided")

        assertTrue(app.screen is KartableFundBuyResultFragment)
        assertEquals(
            listOf("The request was approved", "Buy units of Sample Fixed Income Fund", "As the board decided", "10,000,000 rials"),
            listOf(R.id.text_headline, R.id.text_subtitle, R.id.text_comment, R.id.text_amount).map(app::text)
        )
        // Order 1001 is this buy request, and its status in the backend state must now be
        // APPROVED.
        assertEquals("APPROVED", app.state.orders[1001L]!!.status)

        // The first back shows the business without the approved request. The second goes back to
        // the businesses list, where that business's count drops from 3 to 2.
        app.back()
        assertEquals(listOf("Sell units of Sample Equity Fund", "Salaries of May"), titles(R.id.recycler_pending))
        app.back()
        assertTrue(app.screen is KartableBusinessesFragment)
        assertEquals(listOf("Sample Trading Co | 2", "Sample Foods Co | 1"), app.rows(app.list(R.id.recycler_view)))
    }

    @Test
    fun eachListOfABusinessKeepsItsOwnQueryWhenBothLoadTogether() {
        // the requests run on the io threads, here after both lists asked for theirs
        val requests = TestScheduler()
        // The TestScheduler holds every io task until triggerActions, so both lists have sent
        // their queries before any answer arrives. Lists that shared one query would show it in
        // this order.
        RxJavaPlugins.setIoSchedulerHandler { requests }
        app.clickRow(app.list(R.id.recycler_view), "Sample Trading Co")
        requests.triggerActions()
        // Once the held requests have run, idle lets their answers reach both lists.
        app.idle()
        assertEquals(listOf("Buy units of Sample Fixed Income Fund", "Sell units of Sample Equity Fund", "Salaries of May"), titles(R.id.recycler_pending))
        assertEquals(listOf("Buy units of Sample Gold Fund"), titles(R.id.recycler_applied))
    }

    @Test
    fun aRejectionNeedsAReasonAndThenVoidsTheRequest() {
        app.openRequest("Sample Trading Co", "Buy units of Sample Fixed Income Fund")
        app.click(app.screen.requireView().findViewById(R.id.button_reject))
        // An empty comment is submitted first, to check that a reason is required.
        app.submitSheet(R.id.edit_comment, "")

        // The refusal appears in a dialog, the reject sheet stays open, and the order stays
        // PENDING_FOR_APPROVE.
        assertTrue(app.dialogTexts().contains("Say why you reject the request"))
        assertTrue(app.sheet is KartableFundBuyRejectBottomSheet)
        assertEquals("PENDING_FOR_APPROVE", app.state.orders[1001L]!!.status)

        app.submitSheet(R.id.edit_comment, "Not this quarter")
        assertTrue(app.screen is KartableFundBuyResultFragment)
        assertEquals("The request was rejected", app.text(R.id.text_headline))
        assertEquals("REJECTED", app.state.orders[1001L]!!.status)
        // The comment is stored on the current user's verification of the order.
        assertEquals("Not this quarter", app.state.orders[1001L]!!.verificationOf(app.state.me).comment)
    }

    @Test
    fun aSellRequestIsApprovedFromItsDetails() {
        app.openRequest("Sample Trading Co", "Sell units of Sample Equity Fund")
        assertEquals(
            listOf("Sell units of Sample Equity Fund", "12 units", "500,000 rials"),
            listOf(R.id.text_header_title, R.id.text_quantity, R.id.text_amount).map(app::text)
        )
        app.click(app.screen.requireView().findViewById(R.id.button_approve))
        // Unlike the rejection, the sell approval goes through with an empty reason.
        app.submitSheet(R.id.edit_reason, "")

        assertTrue(app.screen is KartableFundSellResultFragment)
        assertEquals(
            listOf("The request was approved", "Sell units of Sample Equity Fund", "500,000 rials"),
            listOf(R.id.text_title, R.id.text_description, R.id.text_amount).map(app::text)
        )
        assertEquals("APPROVED", app.state.orders[1002L]!!.status)
    }
}
