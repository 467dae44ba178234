/*
 * Fetches a fund's FAQ. createRequest stores the fund code, and the deferred flowable sends it
 * when subscribed.
 */
package cb

import digital.kian.kiandigital.data.model.faq.FaqResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The frequently asked questions of a fund. */
class GetFaqUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FaqResponseModel>() {

    private var dsCode = ""

    fun createRequest(dsCode: String) = apply { this.dsCode = dsCode }

    /**
     * Defer reads dsCode at subscription, so the code set last before subscribing is the one sent.
     */
    override fun buildUseCaseObservable(): Flowable<FaqResponseModel> = Flowable.defer { apis.getFaq(dsCode) }
}
