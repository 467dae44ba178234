/*
 * Loads the list of all funds through the OTP-token API. It takes no parameters.
 */
package funddomain

import digital.kian.kiandigital.data.model.fund.FundInformationListResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Every fund. */
class GetAllFundListUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<FundInformationListResponse>() {

    /**
     * The API's Flowable is returned directly, without defer. The API method therefore runs when
     * the observable is built, not on each subscription.
     */
    override fun buildUseCaseObservable(): Flowable<FundInformationListResponse> = apis.getListOfFunds()
}
