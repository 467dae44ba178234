package mapping

import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import javax.inject.Inject
import model.PortfolioItem

/** Maps a portfolio of the home report to the home card's item. */
class PortfolioItemMapper @Inject constructor() {
    fun toItem(portfolio: PortfolioOverview) =
        PortfolioItem(portfolio.portfolioId, "${portfolio.firstName} ${portfolio.lastName}", portfolio.pureCurrentValue)
}
