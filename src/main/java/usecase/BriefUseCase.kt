/*
 * Fetches a portfolio's brief summary. fetchBrief keeps the levant and portfolio ids, and
 * buildUseCaseObservable hands them to getBriefPortfolio.
 */
package usecase

import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A portfolio's brief status: its summary groups, each with its key/value items.
 */
class BriefUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<PortFolioSummaryResponse>() {

    private var levantId = ""
    private var portfolioId = ""

    fun fetchBrief(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    /**
     * The ids are read when this method runs, not at subscription, so fetchBrief must come first.
     * Otherwise empty strings are sent.
     */
    override fun buildUseCaseObservable(): Flowable<PortFolioSummaryResponse> =
        apis.getBriefPortfolio(levantId, portfolioId)
}
