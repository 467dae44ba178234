/*
 * Asks whether a fund account reinvests its profit, for the fund code and the optional account
 * number that invoke stores.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.IsReinvestResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Whether the fund account reinvests its profit. */
class GetInvestUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<IsReinvestResponse>() {

    private var dsCode = ""
    private var accountNumber: String? = null

    operator fun invoke(dsCode: String, accountNumber: String?) = apply {
        this.dsCode = dsCode
        this.accountNumber = accountNumber
    }

    /**
     * A null accountNumber drops the header; both fields are read when the deferred call is
     * subscribed.
     */
    override fun buildUseCaseObservable(): Flowable<IsReinvestResponse> =
        Flowable.defer { apis.getReinvest(dsCode, fundHeaders("accountNumber" to accountNumber)) }
}
