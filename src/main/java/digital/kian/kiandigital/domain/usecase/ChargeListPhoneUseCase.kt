/*
 * Fetches the operator list for phone top-ups through the OTP-token API.
 */
package digital.kian.kiandigital.domain.usecase

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.domain.model.operator.OperatorsResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The operators a phone can be topped up with. */
class ChargeListPhoneUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<OperatorsResponse>() {
    /**
     * defer calls getChargeList again for each subscriber, so a resubscribe or retry asks the API
     * anew.
     */
    override fun buildUseCaseObservable(): Flowable<OperatorsResponse> = Flowable.defer { apis.getChargeList() }
}
