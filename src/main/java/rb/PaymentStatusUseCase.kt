/*
 * Fetches a fund's payment status list through APIsWithOtpToken. getStatus stores the code and
 * builds the fund headers from the token and the account id, and returns this use case for
 * chaining.
 */
package rb

import digital.kian.kiandigital.data.model.payment.status.Status
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import usecase.fundHeaders
import javax.inject.Inject

/** The payments of a fund still in progress for one of the user's accounts (accountId). */
class PaymentStatusUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<Status>() {

    private var dsCode = ""
    private var headers = emptyMap<String, String>()

    fun getStatus(token: String?, nId: String, accountId: String?) = apply {
        dsCode = nId
        headers = fundHeaders("requestToken" to token, "accountNumber" to accountId)
    }

    /**
     * Flowable.defer reads both fields at subscribe time and hands each call a fresh HashMap copy
     * of the headers.
     */
    override fun buildUseCaseObservable(): Flowable<Status> = Flowable.defer { apis.paymentStatusList(dsCode, HashMap(headers)) }
}
