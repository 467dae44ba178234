/*
 * Gathers the bank, branch and account numbers with a verify request, and sends all four together
 * through apis.verifyBankPaymentOtp when the Flowable it builds is subscribed.
 */
package payment

import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyRequest
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Pays from the user's bank account with the bank's one-time password; a wrong one is refused. */
class BankPaymentOtpVerifyRequestUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<BankPaymentOtpVerifyResponse>() {

    private var bankCode = ""
    private var branchCode = ""
    private var accountNumber = ""
    /**
     * The codes start empty, but the request has no default, so createRequest must run before
     * subscribing or reading it throws.
     */
    private lateinit var request: BankPaymentOtpVerifyRequest

    fun createRequest(bankCode: String, branchCode: String, accountNumber: String, request: BankPaymentOtpVerifyRequest) =
        apply {
            this.bankCode = bankCode
            this.branchCode = branchCode
            this.accountNumber = accountNumber
            this.request = request
        }

    /**
     * Because of defer, the four fields are read at subscription, so the last createRequest made
     * before subscribing is the one sent.
     */
    override fun buildUseCaseObservable(): Flowable<BankPaymentOtpVerifyResponse> =
        Flowable.defer { apis.verifyBankPaymentOtp(bankCode, branchCode, accountNumber, request) }
}
