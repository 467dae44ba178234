package domain

import com.google.gson.JsonObject
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The share of each industry (sanat, the asset category) in a portfolio, as
 * {"<industry>": <percent>, ...}.
 */
class GetAssetPieChartSanatUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<JsonObject>() {

    private var levantId = ""
    private var portfolioId = ""

    operator fun invoke(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    override fun buildUseCaseObservable(): Flowable<JsonObject> = apis.getAssetCategoryPieChart(levantId, portfolioId)
}
