/*
 * Loads the accounts that a reward withdrawal may be paid into from ReferralApis. It takes no
 * parameters, and the API method is called directly when the observable is built.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ActivatedWithoutBalanceResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** The accounts a reward withdrawal may be paid into. */
class ActivatedWithoutBalanceUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ActivatedWithoutBalanceResponse>() {

    override fun buildUseCaseObservable(): Flowable<ActivatedWithoutBalanceResponse> = apis.getActivatedWithoutBalance()
}
