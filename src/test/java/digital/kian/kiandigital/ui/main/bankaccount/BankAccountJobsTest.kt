/*
 * Drives the home tab's bank-account card in MainActivity against the backend state in app.main.
 * Under key "1" there are accounts 100 and 200; only 100 is added, and it holds 5000. openMain
 * seeds that state and builds the activity. openDetails then clicks the card's single row until
 * HomeBankAccountDetailsFragment fills the action container. The tests list statements, run a
 * transfer that only moves money with the last issued code, and add account 200 through the bank
 * dialog.
 */
package digital.kian.kiandigital.ui.main.bankaccount

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountFragment
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialog
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsFragment
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsListFragment
import digital.kian.kiandigital.ui.main.home.TransferOtpFragment
import digital.kian.kiandigital.ui.main.home.TransferSuccessFragment
import digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab's bank-account card: an account's statements, a transfer from an account, and adding an account. */
@RunWith(RobolectricTestRunner::class)
class BankAccountJobsTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Set by openMain; every helper that reads the fragment manager needs it first.
     */
    private lateinit var main: MainActivity

    /**
     * Reified overload, so callers write shown<SomeFragment>() and the class is passed on.
     */
    private inline fun <reified T : Fragment> shown(): T = shown(T::class.java)

    /**
     * Idles on each try and casts only once the container's fragment is of the given type. If
     * waitFor gives up, its exception becomes an AssertionError naming the expected class and the
     * fragments present, with the original as cause.
     */
    private fun <T : Fragment> shown(type: Class<T>): T = try {
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container)?.takeIf(type::isInstance)?.let(type::cast) }
    } catch (e: Exception) {
        throw AssertionError("${type.simpleName} is not shown but ${main.supportFragmentManager.fragments}", e)
    }

    /**
     * Idles after the click, so its work has run before the next step; type does not idle.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { app.idle() }
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun openMain() {
        app.main.bankAccounts["1"] = mutableListOf(mapOf("depositNumber" to "100", "depositTitle" to "Savings"),
            mapOf("depositNumber" to "200", "depositTitle" to "Current"))
        app.main.addedAccounts += "100"
        app.main.balances["100"] = 5_000L
        preferences.AppPreferencesHelper(org.robolectric.RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        // The card reads the banks from the database, which Room keeps off the main thread.
        io.reactivex.plugins.RxJavaPlugins.reset()
        // With both Rx plugin sets reset, the rule's in-line schedulers are gone, so later steps
        // idle inside waitFor instead of expecting answers at once.
        io.reactivex.android.plugins.RxAndroidPlugins.reset()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun openDetails(): View {
        openMain()
        // The card must show one row; of the two seeded accounts, only 100 is in addedAccounts.
        val list = StandIn.waitFor { app.idle(); main.findViewById<RecyclerView>(R.id.recycler_view_bank_accounts)?.takeIf { it.childCount == 1 } }
        // Clicks the row on each try until the details fragment is in the container; once it is
        // there, the row is returned and no further click is made.
        StandIn.waitFor { list.getChildAt(0).takeIf { main.supportFragmentManager.findFragmentById(R.id.action_container) is HomeBankAccountDetailsFragment }
            ?: run { list.getChildAt(0).performClick(); app.idle(); null } }
        return shown<HomeBankAccountDetailsFragment>().requireView()
    }

    @Test
    fun showAllOnAnAccountsDetailsListsItsBankStatements() {
        // Two statements for account 100, a credit then a debit; the list's second line is
        // expected to be Rent.
        app.main.bankStatements["100"] = mutableListOf(mapOf("amount" to 700, "date" to "1700000000000", "description" to "Salary"),
            mapOf("amount" to -200, "date" to "1700000100000", "description" to "Rent"))
        val details = openDetails()
        // Clicked once it has text; it must lead to the full statement list.
        StandIn.waitFor { app.idle(); details.findViewById<TextView>(R.id.text_statements_message).takeIf { it.text.isNotEmpty() } }.performClick()
        val lines = StandIn.waitFor {
            app.idle(); shown<HomeBankAccountDetailsListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .apply { layout(0, 0, 1000, 2000) }.takeIf { it.childCount == 2 }
        }
        assertEquals("Rent", lines.getChildAt(1).findViewById<TextView>(R.id.text_description).text.toString())
    }

    @Test
    fun aTransferFromAnAccountOnTheCardIsSentOnlyWithTheBanksRightCode() {
        openDetails().click(R.id.button_transfer)

        with(shown<digital.kian.kiandigital.ui.main.home.TransferTypeFragment>().requireView()) {
            // Continue starts disabled; the IBAN and the ACH choice are filled in before it is
            // pressed.
            assertEquals(false, findViewById<View>(R.id.button_continue).isEnabled)
            type(R.id.edit_iban, "120000000000000000000001")
            click(R.id.radio_ach)
            click(R.id.button_continue)
        }
        with(shown<digital.kian.kiandigital.ui.main.home.TransferInputFragment>().requireView()) {
            type(R.id.edit_amount, "1200")
            click(R.id.button_continue)
        }
        // The confirm sheet is found by its TAG and must have its view before its button is
        // clicked.
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentByTag(TransferVerifyInputBottomSheet.TAG)?.view }
            .click(R.id.button_confirm)

        val otp = shown<TransferOtpFragment>().requireView()
        // Read after confirming, once the backend has issued the transfer's code.
        val code = stubs.backend.Main.lastCode
        // Picks a code certain to differ from lastCode: 111111 when the issued one is 000000,
        // otherwise 000000.
        otp.type(R.id.edit_otp, if (code == "000000") "111111" else "000000")
        StandIn.waitFor { app.idle(); otp.findViewById<TextView>(R.id.text_error).takeIf { it.visibility == View.VISIBLE } }
        // A wrong code shows text_error and leaves the balance untouched at 5000.
        assertEquals(5_000L, app.main.balances["100"])

        otp.type(R.id.edit_otp, code)
        otp.click(R.id.button_verify)
        shown<TransferSuccessFragment>().requireView().click(R.id.button_done)
        // 5000 minus the 1200 typed as the amount leaves 3800 once the transfer succeeds.
        assertEquals(3_800L, app.main.balances["100"])
        // done closes the transfer, back to the account it was started from
        shown<HomeBankAccountDetailsFragment>()
    }

    @Test
    fun anAccountChosenAtItsBankIsAdded() {
        openMain()
        StandIn.waitFor { app.idle(); main.findViewById<View>(R.id.button_add_bank_account) }.performClick()
        // The bank dialog, found by TAG, must list exactly one bank.
        val banks = StandIn.waitFor {
            app.idle()
            (main.supportFragmentManager.findFragmentByTag(HomeAddBankAccountDialog.TAG) as HomeAddBankAccountDialog?)
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view_banks)?.takeIf { it.childCount == 1 }
        }
        banks.getChildAt(0).performClick()

        val add = shown<AddBankAccountFragment>().requireView()
        val accounts = StandIn.waitFor { app.idle(); add.findViewById<RecyclerView>(R.id.recycler_view).takeIf { it.childCount == 2 } }
        // Clicks the second account row; the check below expects 200 to be the account added.
        accounts.getChildAt(1).performClick()
        add.click(R.id.button_submit)
        // Holds only when the backend's added list is exactly 100 followed by 200.
        StandIn.waitFor { app.idle(); app.main.addedAccounts.takeIf { it == listOf("100", "200") } }
    }
}
