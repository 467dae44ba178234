/*
 * Sends the stored referral request to the backend and emits the raw response body. create sets
 * the request that later subscriptions send.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.VipRegisterModelRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Registers the referral (VIP) code the user entered while buying. */
class VipRegisterUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    /**
     * Holds a default request until create is called.
     */
    private var request = VipRegisterModelRequest()

    fun create(request: VipRegisterModelRequest) = apply { this.request = request }

    /**
     * Because of defer, request is read at subscription, so the most recent create wins.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.vipRegister(request) }
}
