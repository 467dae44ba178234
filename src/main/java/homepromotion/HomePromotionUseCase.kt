/*
 * Fetches the home's promotions from the OTP-token API as one list per emission, with no input.
 */
package homepromotion

import digital.kian.kiandigital.data.model.home.Promotion
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The promotions the home shows.
 */
class HomePromotionUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<List<Promotion>>() {

    /**
     * Returned as the API gives it.
     */
    override fun buildUseCaseObservable(): Flowable<List<Promotion>> = apis.getHomePromotions()
}
