package digital.kian.kiandigital.ui.onboarding

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add.BankAccountFragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.OnboardingRoutes

/** The Sejam bank-account step in OnBoardingActivity's container, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SejamBankAccountTest {

    @get:Rule
    val app = SignedInApp()

    private fun settle(done: () -> Boolean) {
        repeat(40) {
            app.idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun anIbanFailingItsCheckDigitsIsListedWithPlaceholdersAndAValidOneMendsItWithItsOwnerAndNumber() {
        OnboardingRoutes.state.add("app-1").fullName = "Ali Rezaei"
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        RxAndroidPlugins.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtras(OnBoardingActivity.createBundle("app-1"))
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        screen.supportFragmentManager.beginTransaction().replace(R.id.container, BankAccountFragment.newInstance("app-1")).commitNow()
        val page = screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val sheba = page.findViewById<EditText>(R.id.edit_sheba)
        val accounts = page.findViewById<TextView>(R.id.text_accounts)
        settle { false }

        sheba.setText("120170000000101234567001")
        page.findViewById<View>(R.id.button_submit).performClick()
        settle { accounts.text.isNotEmpty() }
        assertEquals("1 1 IR120170000000101234567001", accounts.text.toString())

        sheba.setText("550170000000101234567001")
        page.findViewById<View>(R.id.button_submit).performClick()
        settle { accounts.text.startsWith("Ali") }
        assertEquals("Ali Rezaei 101234567001 IR550170000000101234567001", accounts.text.toString())
    }
}
