/*
 * Lists the broker change requests of the investor whose levantId fetch stored.
 */
package usecase

import digital.kian.kiandigital.data.model.broker.SurveillantBrokerResponse.SurveillantBrokerResponseItem
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The investor's (levantId) broker change requests. */
class GetChangeSurveillantBrokerUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<SurveillantBrokerResponseItem>>() {

    /**
     * This is nullable and passed straight to the API, unlike the fundHeaders calls, which drop
     * null values.
     */
    private var levantId: String? = null

    fun fetch(levantId: String?) = apply { this.levantId = levantId }

    /**
     * The call is deferred, so the levantId read is the one set last before subscribing.
     */
    override fun buildUseCaseObservable(): Flowable<List<SurveillantBrokerResponseItem>> =
        Flowable.defer { apis.getSurveillantBrokers(levantId) }
}
