/*
 * Loads a portfolio's split by asset type as a raw JSON object; getAssetTypePieChart sets the
 * investor and portfolio ids.
 */
package usecase

import com.google.gson.JsonObject
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The share of each asset type in a portfolio, as {"<type>": <percent>, ...}.
 */
class GetAssetTypePieChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<JsonObject>() {

    private var levantId = ""
    private var portfolioId = ""

    fun getAssetTypePieChart(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    /**
     * The ids are read here, not at subscription, because the call is not deferred.
     */
    override fun buildUseCaseObservable(): Flowable<JsonObject> = apis.getAssetTypePieChart(levantId, portfolioId)
}
