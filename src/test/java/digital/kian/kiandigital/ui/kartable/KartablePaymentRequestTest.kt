/*
 * Drives one payment request in the kartable through the KartableApp rule, reading its screen,
 * sheet, sheets, state and host between steps. The first test opens the request by business and
 * title and checks its summary and first recipient rows. It then opens one recipient's sheet,
 * visits the full recipient list and returns. A wrong code leaves the signer's verification
 * PENDING, while state.paymentCode reaches the result screen and marks it APPROVED. The second
 * test closes the bank session first and expects a rejection to start a view intent and leave the
 * order unchanged.
 */
package digital.kian.kiandigital.ui.kartable

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.KartableRecipientsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.result.KartablePaymentResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KartablePaymentRequestTest {

    @get:Rule
    val app = KartableApp()

    /**
     * A getter rather than a stored value, so each read searches the current screen's recipients
     * container again; after navigation app.screen can be another fragment.
     */
    private val recipients get() =
        app.screen.requireView().findViewById<ViewGroup>(R.id.recipients_container).findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun aPaymentShowsItsRecipientsAndIsApprovedOnlyWithTheBankCode() {
        app.openRequest("Sample Trading Co", "Salaries of May")
        assertEquals(listOf("Salaries of May", "12,500,000 rials", "0100-123456-1"),
            listOf(R.id.text_title, R.id.text_total_amount, R.id.text_source_account).map(app::text))
        assertEquals("Recipients (4)", app.text(R.id.text_header))
        // The request screen lists three rows while the header counts four; the full list opened
        // below holds all four.
        assertEquals(listOf("Ali Rahimi | 4,000,000", "Maryam Hosseini | 3,500,000", "Hamid Nazari | 3,000,000"), app.rows(recipients))

        app.clickRow(recipients, "Maryam Hosseini")
        assertEquals(listOf("Maryam Hosseini", "3,500,000 ریال", "0200-555001", "Salary of May"),
            app.texts(app.sheet.requireView()).take(4))
        app.click(app.sheet.requireView().findViewById(R.id.button_close))

        app.click(app.screen.requireView().findViewById(R.id.button_show_all))
        assertTrue(app.screen is KartableRecipientsFragment)
        assertEquals(4, app.list(R.id.recycler_view).childCount)
        // Returning to the request makes the approve button found next belong to it again.
        app.back()

        app.click(app.screen.requireView().findViewById(R.id.button_approve))
        app.submitSheet(R.id.edit_code, "111111")
        assertTrue(app.dialogTexts().contains("The verification code is wrong"))
        // A wrong code changes nothing: the verification for state.me is still PENDING.
        assertEquals("PENDING", app.state.orders[1003L]!!.verificationOf(app.state.me).status)

        app.submitSheet(R.id.edit_code, app.state.paymentCode)
        assertTrue(app.screen is KartablePaymentResultFragment)
        assertEquals(
            listOf("The request was approved", "Salaries of May", app.state.paymentCode, "12,500,000 rials"),
            listOf(R.id.text_title, R.id.text_message, R.id.text_comment, R.id.text_amount).map(app::text)
        )
        assertEquals("APPROVED", app.state.orders[1003L]!!.verificationOf(app.state.me).status)
        // Approval moves only this signer's verification; the order's own status stays
        // PENDING_FOR_SIGN.
        assertEquals("PENDING_FOR_SIGN", app.state.orders[1003L]!!.status)
    }

    @Test
    fun withTheBankSessionClosedARejectionOpensTheBankSignIn() {
        // Set before the request is opened, so the whole flow runs with the session closed.
        app.state.bankSessionOpen = false
        app.openRequest("Sample Trading Co", "Salaries of May")
        app.click(app.screen.requireView().findViewById(R.id.button_reject))
        app.submitSheet(R.id.edit_reason, "Wrong month")

        // nextStartedActivity takes the intent the host started last; the rejection ends in that
        // ACTION_VIEW intent, with no sheet left open and the order's status unchanged.
        val opened = shadowOf(app.host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/login?bank=17", opened.dataString)
        assertTrue(app.sheets.isEmpty())
        assertEquals("PENDING_FOR_SIGN", app.state.orders[1003L]!!.status)
    }
}
