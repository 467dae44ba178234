/*
 * A use case with no parameters whose stream is the funds-list call on the OTP-token API.
 */
package eb

import digital.kian.kiandigital.data.model.fund.FundInformationListResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The funds the app offers, for the fund picker. */
class GetListOfFundsUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<FundInformationListResponse>() {

    /**
     * Deferred, so the API call is made only when the stream is subscribed to, and again on each
     * subscription.
     */
    override fun buildUseCaseObservable(): Flowable<FundInformationListResponse> = Flowable.defer { apis.getListOfFunds() }
}
