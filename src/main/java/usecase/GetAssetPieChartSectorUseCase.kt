/*
 * Loads a portfolio's per-sector split as a raw JSON object for one investor and portfolio, both
 * set by build.
 */
package usecase

import com.google.gson.JsonObject
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The share of each sector (asset category) in a portfolio, as {"<sector>": <percent>, ...}.
 */
class GetAssetPieChartSectorUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<JsonObject>() {

    private var levantId = ""
    private var portfolioId = ""

    fun build(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    /**
     * The call is not deferred: the ids are read when this runs, so build has to be called first.
     */
    override fun buildUseCaseObservable(): Flowable<JsonObject> = apis.getAssetCategoryPieChart(levantId, portfolioId)
}
