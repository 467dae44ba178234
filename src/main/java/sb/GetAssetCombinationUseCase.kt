/*
 * createExecutor must run before the executor subscribes: it stores the ids that
 * buildUseCaseObservable reads, and without it both are empty strings.
 */
package sb

import digital.kian.kiandigital.data.model.portfolio.AssetCombinationResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * A portfolio's assets with their counts, costs and share of the total.
 */
class GetAssetCombinationUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<AssetCombinationResponse>() {

    private var levantId = ""
    private var portfolioId = ""

    fun createExecutor(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    /**
     * The request is built with the ids held at the moment the executor calls this.
     */
    override fun buildUseCaseObservable(): Flowable<AssetCombinationResponse> =
        apis.getAssetCombination(levantId, portfolioId)
}
