/*
 * Sends a reward withdrawal request through ReferralApis and emits the raw response body.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.WithdrawalRequest
import okhttp3.ResponseBody
import io.reactivex.Flowable
import javax.inject.Inject


/** Withdraws rewards into an account. */
class WithdrawalUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ResponseBody>() {

    private var request: WithdrawalRequest? = null

    fun withRequest(request: WithdrawalRequest) = apply { this.request = request }

    /**
     * withRequest must run before subscribing. Inside defer, request!! throws if it was never set,
     * and the Flowable then fails with that exception.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.withdraw(request!!) }
}
