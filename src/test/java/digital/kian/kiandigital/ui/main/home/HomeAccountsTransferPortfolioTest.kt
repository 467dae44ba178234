/*
 * Builds each view model by hand, with real use cases over a Retrofit client aimed at a Backend
 * made from SplashState and the seeded MainState. Asserts can therefore read both the view models'
 * LiveData and the backend's stored balances, statements and portfolios. The Rx io and main-thread
 * schedulers are swapped for trampoline before each test and reset after it, so every request
 * completes before the next line runs. Navigator calls go to a reflective proxy that records them
 * in opened.
 */
package digital.kian.kiandigital.ui.main.home

import activation.ActivePortfolioUseCase
import api.MainTokenApis
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsViewModel
import digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mapping.PortfolioItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.BankOtpUseCase
import portfolios.GetHomePortfoliosUseCase
import rb.SubmitOtpUseCase
import repository.PaymentRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.MainState
import stubs.backend.SplashState
import usecase.BankLoginUseCase
import usecase.BankStatementsUseCase
import usecase.TransferUseCase
import usecase.UseCaseExecutor
import util.ErrorUtil
import java.lang.reflect.Proxy

/**
 * The home tab's bank account details, a transfer confirmed by the bank's OTP, and the portfolio
 * card's activation by national code, through their view models against the backend stand-in.
 * (Their navigators have no implementation yet, so a recording one stands in and the screens
 * are not reached.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeAccountsTransferPortfolioTest {

    /**
     * Backend state, seeded in start before the backend is created. Tests add to it and read it
     * back after their calls.
     */
    private val main = MainState()
    private lateinit var backend: Backend
    private lateinit var retrofit: Retrofit
    /**
     * One entry per navigator call: the method name, paired with its arguments after the first.
     */
    private val opened = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Lazy, so the activity is only built in tests that observe activity actions.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val res by lazy { ResourceProvider(RuntimeEnvironment.getApplication()) }

    @Before
    fun start() {
        // Trampoline runs scheduled work on the calling thread at once, so each request finishes
        // inside the call that starts it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Seeds user "1" with deposit "100", titled Savings, added to the app with a balance of
        // 5000. The transfer test expects 5000 − 1200 = 3800 afterwards.
        main.bankAccounts["1"] = mutableListOf(mapOf("depositNumber" to "100", "depositTitle" to "Savings"))
        main.addedAccounts += "100"
        main.balances["100"] = 5_000L
        backend = Main.create(SplashState(), main)
        retrofit = Retrofit.Builder().baseUrl(backend.start(0))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @After
    fun stop() {
        // Stops the backend and resets the Rx hooks, so later tests get the normal schedulers.
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Builds a proxy for any navigator interface. Each call appends the method name and its
     * arguments minus the first to opened, then returns null. With no arguments, orEmpty yields an
     * empty list.
     */
    private inline fun <reified T> navigator(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        opened += m.name to args.orEmpty().drop(1); null
    } as T

    /**
     * Gives the use case an ErrorUtil over a plain Gson and returns that same use case, so it can
     * be chained inside constructor calls.
     */
    private fun <T : UseCaseExecutor<*>> T.wired() = apply { errorUtil = ErrorUtil(Gson()) }
    /**
     * These are getters, so each use creates a new service from the same Retrofit instance.
     */
    private val apis get() = retrofit.create(MainTokenApis::class.java)
    private val tokenApis get() = retrofit.create(APIsWithToken::class.java)
    /**
     * Observes the view model's activityActions with the test activity and runs each action on it,
     * so navigation sent through actions reaches the proxy.
     */
    private fun <T : BaseViewModel> T.shown() = apply { activityActions.observe(activity) { it(activity) } }

    /**
     * An activated account for user "1" with the given number and a balance of 5000. Every other
     * field is null.
     */
    private fun account(number: String) = ActivatedBankAccountResponse(1, "1", null, number, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, 5_000L, null, null, null, null, null)

    @Test
    fun accountDetailsShowTheBanksAndTheAppsStatementsAndAnAccountNotSignedInIsABadRequest() {
        // A single bank statement of 700, described as Salary, for deposit 100.
        main.bankStatements["100"] = mutableListOf(mapOf("amount" to 700, "date" to "1700000000000", "description" to "Salary"))
        val vm = HomeBankAccountDetailsViewModel(BankStatementsUseCase(apis).wired(),
            KdStatementsUseCase(PaymentRepository(apis)).wired(), BankLoginUseCase(tokenApis).wired(), navigator(), res,
            viewstate.HomeBankAccountDetailsState())

        // For deposit 100, the backend returns the Salary statement and the loading flag ends
        // false.
        vm.loadStatements("1", "100", 0, 5)
        assertEquals(listOf("Salary"), vm.state.statements.value!!.map { it.description })
        assertEquals(false, vm.state.statementsLoading.value)

        // Deposit 999 is not among the seeded accounts, and the view model flags the result as a
        // bad request.
        vm.loadStatements("1", "999", 0, 5)
        assertEquals(true, vm.state.statementsBadRequest.value)

        // No app statements are seeded for 100. The list is therefore empty, and the empty message
        // is the do_not_has_transactions string.
        vm.loadKdStatements("100", 0, 5)
        assertEquals(emptyList<Any>(), vm.state.kdStatements.value)
        assertEquals(res.getString(digital.kian.kiandigital.R.string.do_not_has_transactions), vm.state.kdEmptyMessage.value)
    }

    @Test
    fun aTransferIsConfirmedWithTheBanksOtpOnlyWhenTheCodeIsRight() {
        val sheet = TransferVerifyInputBottomSheetViewModel(res, navigator(), BankOtpUseCase(tokenApis).wired(), TransferUseCase(apis).wired())
        // Initializing with 1200 to this IBAN requests the bank's OTP straight away, so otpSent is
        // true as soon as initialize returns.
        sheet.initialize(1_200L, "120000000000000000000001", IbanInfoResponseModel(listOf(IbanInfoResponseModel.OwnersInfo("Sara", "K"))),
            account("100"), OtpOperationType.ACH)
        assertEquals(true, sheet.otpSent.value)

        val otp = TransferOtpViewModel(res, navigator(), BankOtpUseCase(tokenApis).wired(), SubmitOtpUseCase(apis).wired()).shown()
        // resNum is copied from the sheet, so the code is checked against the same request.
        otp.resNum = sheet.resNum
        // Picks a code that cannot equal Main.lastCode: 000000, or 111111 if 000000 happens to be
        // the last code sent.
        otp.verifyOtpService("000000".takeIf { it != Main.lastCode } ?: "111111")
        assertEquals(true, otp.errorVisible.value)
        assertEquals(emptyList<Any>(), opened)

        // The right code submits the transfer. openTransferSuccess is recorded once with 1200
        // first, the balance drops from 5000 to 3800, and one app statement is stored for 100.
        otp.verifyOtpService(Main.lastCode)
        assertEquals("openTransferSuccess", opened.single().first)
        assertEquals(1_200L, opened.single().second[0])
        assertEquals(3_800L, main.balances["100"])
        assertEquals(1, main.kdStatements["100"]!!.size)
    }

    @Test
    fun aValidNationalCodeActivatesThePortfolioAndAWrongOneShowsTheError() {
        val vm = HomePortfolioViewModel(GetHomePortfoliosUseCase(apis).wired(), PortfolioItemMapper(), navigator(), res,
            ActivePortfolioUseCase(apis).wired()).shown()

        // A five-digit code is refused with an error dialog carrying the message shown.
        vm.loadPortfolio("12345")
        assertEquals("showErrorDialog" to listOf<Any?>("The national code is not valid"), opened.single())

        // Cleared so that single() sees only the second call.
        opened.clear()
        vm.loadPortfolio("0012345678")
        assertEquals("openPortfolioList", opened.single().first)
        assertEquals(setOf("0012345678"), main.portfolios.keys)
    }
}
