/*
 * Calls the fund use cases through Retrofit against an in-process Backend with FundRoutes
 * registered, whose FundState holds the server's data such as the bank OTP. One test covers the
 * buy limit: too small an amount is refused, others come back OPEN or CLOSED, and after submitting
 * to the queue the same check reports ALREADY_SUBMITTED. The other follows a payment through the
 * bank OTP: a wrong code leaves no order, and the right one adds a pending order. Each use case
 * runs through blockingFirst, so every step finishes before the next.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.limit.FundLimitQueueSubmit
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.BankOtpUseCase
import payment.BankPaymentOtpVerifyRequestUseCase
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState

@RunWith(RobolectricTestRunner::class)
class FundBuyRulesTest {

    private val state = FundState()
    /**
     * Routes are registered before start, so the first request finds them.
     */
    private val backend = Backend().also { FundRoutes.register(it, state) }
    /**
     * start(0) takes a free port and returns the base URL Retrofit uses; JUnit builds a new
     * instance for each test, so each test gets its own backend and state.
     */
    private val apis = Retrofit.Builder().baseUrl(backend.start(0))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(APIsWithToken::class.java)

    @After
    fun stop() = backend.stop()

    /**
     * Runs the block, expects an HttpException and returns its status code, so refusals compare as
     * plain numbers.
     */
    private fun refusal(block: () -> Any): Int = assertThrows(HttpException::class.java) { block() }.code()

    @Test
    fun aBuyUnderTheMinimumIsRefusedAndOneOverTheLimitCanOnlyQueueOnce() {
        val limit = GetFundLimitUseCase(apis)
        // The first argument is the amount: 4,000,000 is under the minimum and refused with 400,
        // 10,000,000 is OPEN, and 30,000,000 is CLOSED.
        assertEquals(400, refusal { limit.build(4_000_000, "11200", null).buildUseCaseObservable().blockingFirst() })
        assertEquals("OPEN", limit.build(10_000_000, "11200", null).buildUseCaseObservable().blockingFirst().state)
        assertEquals("CLOSED", limit.build(30_000_000, "11200", null).buildUseCaseObservable().blockingFirst().state)

        SubmitToQueueUseCase(apis).build(FundLimitQueueSubmit(30_000_000), "11200", null).buildUseCaseObservable().blockingFirst()
        // limit is run again without build, so it reuses the last parameters, 30,000,000, which
        // now report ALREADY_SUBMITTED.
        assertEquals("ALREADY_SUBMITTED", limit.buildUseCaseObservable().blockingFirst().state)
    }

    @Test
    fun aWrongBankOtpPaysNothingAndTheRightOneSendsThePaidBuyToTheOrderList() {
        // The payment response supplies paymentResNum, which the OTP request needs.
        val payment = FundPaymentRequestUseCase(apis).build("2000000", "11100", "Sample Fixed Income Fund", null)
            .buildUseCaseObservable().blockingFirst()
        BankOtpUseCase(apis).createRequest(BankOtpRequestModel(payment.paymentResNum!!, "deposit-1"))
            .buildUseCaseObservable().blockingFirst()
        val verify = BankPaymentOtpVerifyRequestUseCase(apis)
        // Picks whichever of the two codes differs from state.bankOtp, so the code is wrong
        // whatever the backend chose.
        val wrong = if (state.bankOtp == "11111") "22222" else "11111"
        assertEquals(400, refusal {
            verify.createRequest("17", "101", "1234-56", BankPaymentOtpVerifyRequest(wrong, "deposit-1"))
                .buildUseCaseObservable().blockingFirst()
        })
        val pending = GetFundOrderListUseCase(apis).build("11100", 20, 0, statuses = listOf(FundOrderStateEnum.PENDING))
        // The refused code leaves no pending order.
        assertEquals(0, pending.buildUseCaseObservable().blockingFirst().contents.size)

        verify.createRequest("17", "101", "1234-56", BankPaymentOtpVerifyRequest(state.bankOtp, "deposit-1"))
            .buildUseCaseObservable().blockingFirst()
        // single() also fails if the right code created more than one order.
        val order = pending.buildUseCaseObservable().blockingFirst().contents.single()
        assertEquals(2_000_000L, order.orderAmount)
    }
}
