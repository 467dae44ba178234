package usecase

import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginRequest
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Starts the sign-in at the user's bank for paying from a bank account: the backend answers with
 * the bank's login page, which comes back to redirectUrl.
 */
class BankLoginUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<BankLoginResponse>() {

    private var bankId = ""
    private lateinit var request: BankLoginRequest
    private var paymentReference: String? = null
    private var business = false
    private var hint: String? = null

    fun build(bankId: String, redirectUrl: String, paymentReference: String?) = apply {
        this.bankId = bankId
        request = BankLoginRequest(redirectUrl)
        this.paymentReference = paymentReference
    }

    /** The forms of the bank accounts' screens (no payment reference). */
    fun login(bankId: String, redirectUrl: String) = build(bankId, redirectUrl, null)

    fun setParameters(bankId: String, redirectUrl: String) = build(bankId, redirectUrl, null)

    /** source: where the login was started from, sent as the payment reference. */
    fun createRequest(bankId: String, redirectUrl: String, source: String?) = build(bankId, redirectUrl, source)

    /**
     * The kartable's form: business marks a login for a business's payment, hint is what the
     * backend's refusal asked to send back.
     */
    fun login(bankId: String, redirectUrl: String, paymentReference: String?, business: Boolean, hint: String?) = apply {
        build(bankId, redirectUrl, paymentReference)
        this.business = business
        this.hint = hint
    }

    override fun buildUseCaseObservable(): Flowable<BankLoginResponse> = Flowable.defer {
        apis.bankLogin(bankId, request, fundHeaders(
            "paymentReference" to paymentReference, "business" to business.takeIf { it }?.toString(), "hint" to hint
        ))
    }
}
