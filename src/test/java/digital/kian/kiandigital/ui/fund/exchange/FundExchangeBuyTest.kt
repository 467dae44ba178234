package digital.kian.kiandigital.ui.fund.exchange

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestFragment
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A buy from FundExchangeActivity: an amount within the fund's limit reaches the confirmation. */
@RunWith(RobolectricTestRunner::class)
class FundExchangeBuyTest {

    @get:Rule
    val app = SignedInApp()

    private val backend = Backend().also { FundRoutes.register(it, FundState()) }

    @After
    fun stop() = backend.stop()

    @Test
    fun anAmountWithinTheLimitReachesTheConfirmation() {
        val context = RuntimeEnvironment.getApplication()
        val url = backend.start(0)
        (context as DigitalApplication).networkModule.setHost(url)
        val apis = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(APIsWithToken::class.java)
        val detail = GetFundAccountDetailUseCase(apis)("11200", null).buildUseCaseObservable().blockingFirst()
        val intent = Intent(context, FundExchangeActivity::class.java)
            .putExtras(FundExchangeActivity.buildArguments(FundOrderTypeEnum.BUY, detail, "Sample Fund", null, null))
        val screen = Robolectric.buildActivity(FundExchangeActivity::class.java, intent).setup().get()
        app.idle()

        screen.findViewById<EditText>(R.id.edit_amount).setText("10000000")
        screen.findViewById<View>(R.id.button_continue).performClick()
        app.idle()

        val confirmation = screen.supportFragmentManager.findFragmentByTag(ConfirmFundBuyRequestFragment.TAG)!!
        assertEquals("10000000", confirmation.requireView().findViewById<TextView>(R.id.text_amount).text.toString())
    }
}
