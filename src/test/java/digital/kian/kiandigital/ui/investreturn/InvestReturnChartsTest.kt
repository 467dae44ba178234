/*
 * Runs the three investment-return chart view models (pie, pure value and TWRR) against an HTTP
 * backend seeded with InvestReturnState. Each view model is built by hand with a use case over a
 * real Retrofit APIsWithToken. setUp sends Rx io and main-thread work to trampoline, so each fetch
 * finishes inside the call and the assertions can follow it directly. tearDown stops the backend
 * and resets both plugins so later tests get the real schedulers back. The navigator is a proxy
 * that answers null to every call.
 */
package digital.kian.kiandigital.ui.investreturn

import android.os.Looper
import androidx.core.content.ContextCompat
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.di.module.network.NetworkModule
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartViewModel
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartViewModel
import digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.InvestReturnRoutes
import stubs.backend.InvestReturnState
import usecase.GetInvestmentReturnPieChartUseCase
import usecase.GetInvestmentReturnPureChartUseCase
import usecase.GetInvestmentReturnTwrrChartUseCase
import usecase.UseCaseExecutor
import util.ErrorUtil
import viewstate.ChartState
import viewstate.InvestReturnPureChartState
import java.lang.reflect.Proxy

/**
 * The investment return charts' view models against the backend stand-in (their screens wait for
 * navigation's NavigatorImpl).
 */
@RunWith(RobolectricTestRunner::class)
class InvestReturnChartsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fixed time value for the seeded state, so the expected days do not depend on the clock.
     */
    private val state = InvestReturnState(1_765_800_000_000L)
    private val backend = Backend().also { InvestReturnRoutes.register(it, state) }
    private val network = NetworkModule()
    private lateinit var apis: APIsWithToken
    private val res = ResourceProvider(context)
    /**
     * The proxy answers null to every method. A Navigator method that returns a primitive would
     * throw when unboxing that null, so these view models must not navigate here.
     */
    private val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The SIT Retrofit builder gets the local backend's url as its base url, so every use
        // case's request goes there.
        apis = network.provideApisWithToken(network.provideSitRetrofitBuilder(network.provideGson()).baseUrl(backend.start(0)).build())
    }

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Sets the ErrorUtil that injection would otherwise supply, built over the same Gson the
     * network module provides.
     */
    private fun <T : UseCaseExecutor<*>> T.ready() = apply { errorUtil = ErrorUtil(network.provideGson()) }

    /**
     * Gives a view model the TokenRepository that injection would otherwise supply, so it can read
     * the signed-in state.
     */
    private fun <T : BaseViewModel> T.signedIn() = apply { tokenRepository = TokenRepository(context) }

    /**
     * Runs the tasks queued on Robolectric's main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePieLeavesOutEmptyFundsFromItsSlicesAndLegendAlike() {
        val pie = InvestReturnPiChartViewModel(GetInvestmentReturnPieChartUseCase(apis).ready(), navigator, res).signedIn()
        pie.levantId = "L-1"
        pie.fetchPieChart()
        idle()
        val gold = state.funds.getValue("L-1")[0].days.last()
        // A single slice is expected: funds with nothing in them produce neither a slice nor,
        // below, a legend label.
        assertEquals(listOf("100.0" to 100f), pie.pieChartData.value)
        assertEquals(listOf("Sample Gold Fund 100.0"), pie.legendLabels)
        assertEquals(gold.amount, pie.totalAssetsValue.value)
        assertEquals(gold.date, pie.lastUpdate.value)

        // With the backend stopped, the next fetch fails inside the call under trampoline, so the
        // retry flag and error message are set without idling.
        backend.stop()
        pie.fetchPieChart()
        assertTrue(pie.showRetry.value!!)
        assertEquals(res.getString(R.string.prompt_error_getting_date), pie.errorMessage.value)
    }

    @Test
    fun thePureChartColoursTheDayBeforeEachDepositAndWithdrawal() {
        val pure = InvestReturnPureChartViewModel(InvestReturnPureChartState(), navigator,
            GetInvestmentReturnPureChartUseCase(apis).ready(), res).signedIn()
        pure.levantId = "L-1"
        // With GOLD as the only fund type, the entries must match the first fund's days one to
        // one.
        pure.fundTypes.add("GOLD")
        pure.loadChartData()
        val days = state.funds.getValue("L-1")[0].days
        val (entries, colors) = pure.chartData.value!!
        assertEquals(days.map { it.amount.toFloat() }, entries.map { it!!.y })
        val plain = ContextCompat.getColor(context, R.color.textColorTeritary)
        // Ten colours, all plain except two: index 3, the day before a deposit, in the success
        // colour, and index 6, the day before a withdrawal, in the error colour.
        assertEquals(List(10) {
            when (it) {
                3 -> ContextCompat.getColor(context, R.color.assistiveColorsSuccess)
                6 -> ContextCompat.getColor(context, R.color.errorColor)
                else -> plain
            }
        }, colors)
        assertEquals(days.first().date, pure.lastTransactionDate)

        // Picking days 5 through 9 leaves 5 entries and sets the label, while lastTransactionDate
        // stays the first day's date.
        pure.onDateRangeSelected(days[5].date, days[9].date, "Last 5 days")
        assertEquals("Last 5 days", pure.dateRangeLabel.value)
        assertEquals(5, pure.chartData.value!!.first.size)
        assertEquals(days.first().date, pure.lastTransactionDate)
    }

    @Test
    fun theTwrrChartSetsTheReturnBesideTheBankRateDayByDay() {
        val twrr = InvestReturnTwrrViewModel(ChartState(), navigator, GetInvestmentReturnTwrrChartUseCase(apis).ready(), res).signedIn()
        twrr.levantId = "L-1"
        twrr.fetchTwrrChart()
        val (rates, bank) = twrr.chartData.value!!
        val days = state.funds.getValue("L-1")[0].days
        // The x values are the days' dates themselves, converted to floats.
        assertEquals(days.map { it.date.toFloat() }, rates.map { it.x })
        // 1% a day whatever was deposited or withdrawn
        assertEquals(listOf(0f, 1f, 2.01f), rates.take(3).map { it.y })
        // The bank rate starts from zero, like the return.
        assertEquals(0f, bank[0].y)
        assertEquals(days.first().date, twrr.minDateTime)
    }
}
