/*
 * Drives a fund buy on FundExchangeActivity against a local Backend whose fund routes read and
 * write the shared FundState, so a test can change that state between steps and get a different
 * server answer. Each test goes through buy(). It points the app's network module at the backend,
 * loads fund 11200's account detail through a Retrofit client on the same URL, opens the screen
 * with that detail and submits an amount. The tests then look up the confirmation or limit
 * fragment by its tag, or read the error text through StandIn.
 */
package digital.kian.kiandigital.ui.fund.exchange

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestFragment
import digital.kian.kiandigital.ui.fund.exchange.buy.limit.FundLimitFragment
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState
import usecase.GetFundAccountDetailUseCase

/**
 * A buy from FundExchangeActivity: an amount within the fund's limit reaches the confirmation; what the
 * server refuses is shown in an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class FundExchangeBuyTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * A field so a test can change it after the screen is open; the backend's fund routes are
     * registered over this same instance, so what is added here is what the server sees.
     */
    private val funds = FundState()
    private val backend = Backend().also { FundRoutes.register(it, funds) }

    /**
     * Stops the backend after every test; buy() starts it again each time it is called.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun anAmountWithinTheLimitReachesTheConfirmation() {
        // 10000000 is above the 5000000 minimum named in the next test, so no refusal stops it on
        // its way to the confirmation, whose text_amount shows the amount as typed.
        val screen = buy("10000000")

        val confirmation = screen.supportFragmentManager.findFragmentByTag(ConfirmFundBuyRequestFragment.TAG)!!
        assertEquals("10000000", confirmation.requireView().findViewById<TextView>(R.id.text_amount).text.toString())
    }

    @Test
    fun anAmountUnderTheFundsMinimumShowsWhyTheServerRefusedIt() {
        // 1000000 is under the 5000000 minimum. The refusal is shown as an error, and no
        // confirmation fragment is added, which the null lookup checks.
        val screen = buy("1000000")

        assertEquals("The least you can buy is 5000000", StandIn.shownError())
        assertNull(screen.supportFragmentManager.findFragmentByTag(ConfirmFundBuyRequestFragment.TAG))
    }

    @Test
    fun joiningTheQueueOfAFullFundShowsWhyTheServerRefusedIt() {
        // This amount does not reach the confirmation directly: the screen stops on
        // FundLimitFragment, whose submit is pressed below.
        val screen = buy("30000000")
        val limit = screen.supportFragmentManager.findFragmentByTag(FundLimitFragment.TAG)!!
        // a buy of the fund was queued meanwhile
        funds.queued += "11200"
        // The queued entry must be added before this click, since the refusal comes from the queue
        // and not from the amount.
        limit.requireView().findViewById<View>(R.id.button_submit).performClick()
        app.idle()

        assertEquals("A buy of this fund is queued already", StandIn.shownError())
    }

    /** Enters [amount] on the buy of fund 11200, opened from FundExchangeActivity, and continues. */
    private fun buy(amount: String): FundExchangeActivity {
        val context = RuntimeEnvironment.getApplication()
        // The app's network module and the Retrofit client below must both target this URL, so the
        // detail loaded here and the screen's later calls reach the same backend and FundState.
        val url = backend.start(0)
        (context as DigitalApplication).networkModule.setHost(url)
        val apis = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(APIsWithToken::class.java)
        // blockingFirst waits for the detail of fund 11200 so the intent can carry it to the
        // screen.
        val detail = GetFundAccountDetailUseCase(apis)("11200", null).buildUseCaseObservable().blockingFirst()
        val intent = Intent(context, FundExchangeActivity::class.java)
            .putExtras(FundExchangeActivity.buildArguments(FundOrderTypeEnum.BUY, detail, "Sample Fund", null, null))
        // setup() takes the activity through create, start and resume; app.idle() then runs before
        // the amount field is touched.
        val screen = Robolectric.buildActivity(FundExchangeActivity::class.java, intent).setup().get()
        app.idle()

        screen.findViewById<EditText>(R.id.edit_amount).setText(amount)
        screen.findViewById<View>(R.id.button_continue).performClick()
        app.idle()
        return screen
    }
}
