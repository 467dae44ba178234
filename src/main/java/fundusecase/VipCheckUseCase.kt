/*
 * Asks the token-carrying API whether the user bought a fund under a referral code. The fund code
 * is set with withParams or vipCheck before subscribing, and the deferred call reads it when it
 * runs.
 */
package fundusecase

import digital.kian.kiandigital.data.model.fund.VipCheckModelResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Whether the user already bought the fund under a referral (VIP) code. */
class VipCheckUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<VipCheckModelResponse>() {

    private var dsCode = ""

    fun withParams(dsCode: String) = apply { this.dsCode = dsCode }

    /**
     * This is withParams under another name. It returns this use case for chaining.
     */
    fun vipCheck(dsCode: String) = withParams(dsCode)

    override fun buildUseCaseObservable(): Flowable<VipCheckModelResponse> = Flowable.defer { apis.vipCheck(dsCode) }
}
