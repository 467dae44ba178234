/*
 * Runs FundBuyRequestViewModel directly, without its screen, against a local Backend that holds
 * the account and limit of fund 11200. The navigator is a java.lang.reflect.Proxy that records
 * each call's method name and arguments in opened, so each amount's outcome is read from what
 * would have been opened. continueWith() builds a fresh view model for each amount, feeds it the
 * fetched account detail, sets the amount, clicks continue, and runs any queued activity action.
 */
package digital.kian.kiandigital.ui.fund.exchange

import android.view.View
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.limit.FundLimitState
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import navigation.FundNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import usecase.GetFundLimitUseCase
import viewstate.FundBuyState
import java.lang.reflect.Proxy
import com.google.gson.Gson
import util.ErrorUtil

/** The buy request's amount: under the fund's minimum, within its limit, over it, and once queued. */
@RunWith(RobolectricTestRunner::class)
class FundBuyRequestViewModelTest {

    private val state = FundState()
    private val backend = Backend().also { FundRoutes.register(it, state) }
    /**
     * The backend starts while the fields are initialised, because the Retrofit client needs its
     * base URL.
     */
    private val apis = Retrofit.Builder().baseUrl(backend.start(0))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(APIsWithToken::class.java)
    /**
     * A plain FragmentActivity is the context of the View passed to onContinueClick, and the
     * activity that queued actions run against.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val opened = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Every call on the proxy is recorded and returns null.
     */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FundNavigator::class.java)) { _, method, args ->
        opened += method.name to args.orEmpty().toList(); null
    } as FundNavigator

    init {
        // This is set in init so the Retrofit calls and the hops to the main thread run inline.
        // blockingFirst and the view model's flow then finish before opened is read.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Continues with the amount and returns what the screen opens, if anything. */
    private fun continueWith(amount: Long): Pair<String, List<Any?>>? {
        // opened is cleared first so singleOrNull sees only this amount's navigation. It gives
        // null when there was none, or more than one.
        opened.clear()
        val viewModel = FundBuyRequestViewModel(
            FundBuyState(), navigator, ResourceProvider(RuntimeEnvironment.getApplication()), GetFundLimitUseCase(apis).also { it.errorUtil = ErrorUtil(Gson()) }
        )
        viewModel.applyAccountDetail(GetFundAccountDetailUseCase(apis)("11200", null).buildUseCaseObservable().blockingFirst())
        viewModel.state.setAmount(amount)
        viewModel.onContinueClick(View(activity))
        // If the view model queued an activity action, it is run here against the test activity,
        // so navigation made through it is recorded too.
        viewModel.activityActions.value?.invoke(activity)
        return opened.singleOrNull()
    }

    @Test
    fun anAmountUnderTheMinimumOpensNothingOneWithinTheLimitGoesToConfirmationAndOneOverItToTheLimitPage() {
        // 4000000 is under the fund's minimum, so nothing is opened.
        assertNull(continueWith(4_000_000))
        assertEquals("openBuyConfirmation", continueWith(10_000_000)!!.first)
        // 30000000 goes over the limit, and the fifth argument of the recorded call is
        // FundLimitState.CLOSED.
        assertEquals(FundLimitState.CLOSED, continueWith(30_000_000)!!.second[4])

        // Marking 11200 as queued on the backend turns the same over-limit amount into
        // ALREADY_SUBMITTED.
        state.queued.add("11200")
        assertEquals(FundLimitState.ALREADY_SUBMITTED, continueWith(30_000_000)!!.second[4])
    }
}
