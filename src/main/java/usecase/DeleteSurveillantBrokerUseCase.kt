package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Cancels a broker change request (brokerId). The cancel sheet is handed the investor's levantId
 * for its fundCode, so that is what goes out as the request's investor.
 */
class DeleteSurveillantBrokerUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var brokerId = ""
    private var fundCode = ""

    fun delete(brokerId: String, fundCode: String) = apply {
        this.brokerId = brokerId
        this.fundCode = fundCode
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.deleteSurveillantBroker(brokerId, fundCode) }
}
