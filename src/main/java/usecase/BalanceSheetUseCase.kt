/*
 * Fetches a portfolio's balance sheet. getBalanceSheetList keeps the levant and portfolio ids, and
 * buildUseCaseObservable passes them to APIsWithToken.getBalanceSheet.
 */
package usecase

import digital.kian.kiandigital.data.model.portfolio.PortfolioBalanceSheetList
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A portfolio's balance sheet: its accounts with their totals and details.
 */
class BalanceSheetUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<PortfolioBalanceSheetList>>() {

    private var levantId = ""
    private var portfolioId = ""

    fun getBalanceSheetList(levantId: String, portfolioId: String) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
    }

    /**
     * Not deferred: the ids are read when this method runs, so they must be set first. Unset ids
     * are sent as empty strings.
     */
    override fun buildUseCaseObservable(): Flowable<List<PortfolioBalanceSheetList>> =
        apis.getBalanceSheet(levantId, portfolioId)
}
