/*
 * Shows InvestReturnOverviewFragment inside PortfolioOverviewContainerActivity's
 * portfolio_container, against a local backend that carries both the investment-return routes and
 * the fund routes. A saved auth state holds an access token whose claims name L-1. Each test opens
 * the overview, finds one card fragment by its container id and drives it: it picks an owner,
 * picks a fund type in a bottom sheet, or opens the TWRR help. Rx io and main-thread work is
 * trampolined. Each action is still followed by idle(), which drains the main looper three times
 * so that work queued by other queued work also runs.
 */
package digital.kian.kiandigital.ui.investreturn

import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.LineDataSet
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartFragment
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartFragment
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureFundTypeBottomSheet
import digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFragment
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrDialog
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheet
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailFragment
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState
import stubs.backend.InvestReturnRoutes
import stubs.backend.InvestReturnState

/**
 * The investment return overview (which no screen of the first commit opens; here it is shown in
 * the portfolio's section container) against the backend stand-in, signed in as L-1.
 */
@RunWith(RobolectricTestRunner::class)
class InvestReturnOverviewTest {

    private val state = InvestReturnState(1_765_800_000_000L)
    private val backend = Backend().also {
        InvestReturnRoutes.register(it, state)
        FundRoutes.register(it, FundState())
    }
    private val app get() = RuntimeEnvironment.getApplication() as DigitalApplication

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Points the app's own network module at the local backend. This has to happen before any
        // screen makes a request.
        app.networkModule.setHost(backend.start(0))
        // The token is built as header.claims.signature, and only the middle part carries content.
        // That part is encoded as URL-safe Base64 without padding or line breaks, the way JWT
        // segments are, and holds sub and levantId set to L-1.
        val claims = Base64.encodeToString("""{"sub":"L-1","levantId":"L-1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        // AuthState.update with a Bearer token response built for a refresh-token request gives a
        // signed-in state, which TokenRepository then stores for the screens to use.
        TokenRepository(app).saveAuthState(AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("h.$claims.s").build(), null)
        })
    }

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun open(): PortfolioOverviewContainerActivity {
        val activity = Robolectric.buildActivity(PortfolioOverviewContainerActivity::class.java).setup().get()
        // The overview is placed by hand into portfolio_container. idle() then lets the commit and
        // the first loads run.
        activity.supportFragmentManager.beginTransaction().replace(R.id.portfolio_container, InvestReturnOverviewFragment()).commit()
        idle()
        return activity
    }

    /**
     * Casts whatever fragment sits in that container, so a wrong type throws a ClassCastException.
     */
    private inline fun <reified T : Fragment> PortfolioOverviewContainerActivity.card(id: Int) =
        supportFragmentManager.findFragmentById(id) as T

    /** The sheet's rows, laid out as its dialog would. */
    private fun rows(sheet: Fragment): List<View> {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured at 1080 wide and up to 1920 high, then laid out to its measured
        // height. This creates a view holder for every row only if all rows fit; otherwise
        // findViewHolderForAdapterPosition gives null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text() = findViewById<android.widget.TextView>(R.id.title).text.toString()

    @Test
    fun anOwnerPickedInTheOwnerDetailsShowsTheirReturns() {
        val activity = open()
        val owner = activity.card<InvestReturnOwnerDetailFragment>(R.id.investment_return_owner_details)
        assertEquals("Sara Ahmadi", owner.binding.ownerName.text.toString())
        val pie = activity.card<InvestReturnPiChartFragment>(R.id.investment_return_pi_chart).binding
        // Before any pick, the first owner's pie has a single slice of 100.
        assertEquals(listOf(100f), pie.chart.data.dataSet.values.map { it.y })

        owner.binding.ownerName.performClick()
        idle()
        val sheet = owner.childFragmentManager.findFragmentByTag(InvestReturnOwnerDetailBottomSheet.TAG)!!
        val rows = rows(sheet)
        assertEquals(listOf("Sara Ahmadi", "Reza Ahmadi"), rows.map { it.text() })
        // Picking the second owner must change the shown name, change the pie's total to 5,000,000
        // and dismiss the sheet.
        rows[1].performClick()
        idle()

        assertEquals("Reza Ahmadi", owner.binding.ownerName.text.toString())
        assertEquals("5,000,000", pie.total.text.toString())
        assertEquals(null, owner.childFragmentManager.findFragmentByTag(InvestReturnOwnerDetailBottomSheet.TAG))
    }

    @Test
    fun aFundTypePickedInTheSheetRedrawsThePureValueChart() {
        val activity = open()
        val pure = activity.card<InvestReturnPureChartFragment>(R.id.investment_return_pure_chart)
        fun values() = (pure.binding.chart.data.getDataSetByIndex(0) as LineDataSet).values.map { it.y }
        // Before any pick, the pure chart's first data set follows the first fund's daily amounts.
        assertEquals(state.funds.getValue("L-1")[0].days.map { it.amount.toFloat() }, values())

        pure.binding.fundType.performClick()
        idle()
        val sheet = pure.childFragmentManager.findFragmentByTag(InvestReturnPureFundTypeBottomSheet.TAG)!!
        // The sheet's rows follow the enum's order, so the INCOME row sits at INCOME's ordinal.
        rows(sheet)[InvestReturnFundTypeEnum.INCOME.ordinal].performClick()
        idle()

        assertEquals(InvestReturnFundTypeEnum.INCOME.title, pure.binding.fundType.text.toString())
        // For the income fund type the backend state gives 0 on all ten days.
        assertEquals(List(10) { 0f }, values())
    }

    @Test
    fun theTwrrCardsHelpOpensTheMwrrAndTwrrDescription() {
        val twrr = open().card<InvestReturnTwrrFragment>(R.id.investment_return_twrr)
        twrr.binding.info.performClick()
        idle()
        // The help dialog is looked up by its class's simple name, so it has to be shown under
        // that tag.
        assertTrue(twrr.childFragmentManager.findFragmentByTag(HelpDescriptionMwrrAndTwrrDialog::class.java.simpleName) is HelpDescriptionMwrrAndTwrrDialog)
    }
}
