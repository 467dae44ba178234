/*
 * Stores the broker's code, the request's id and an account key through build, then cancels that
 * request when the deferred call is subscribed.
 */
package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Cancels one of the user's payment requests at a broker (by its capital-market code). */
class CancelPaymentRequest @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var capitalMarket = ""
    private var requestId = ""
    private var searchKey: String? = null

    fun build(capitalMarket: String, requestId: String, searchKey: String?) = apply {
        this.capitalMarket = capitalMarket
        this.requestId = requestId
        this.searchKey = searchKey
    }

    /**
     * The fields are read at subscription, after build; a null searchKey leaves the levantId
     * header out.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.cancelPaymentRequest(capitalMarket, requestId, fundHeaders("levantId" to searchKey)) }
}
