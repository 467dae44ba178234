package qj

/**
 * The sections of a portfolio that the overview's navigation opens in its container.
 */
enum class PortfolioFragmentType {
    PortfolioBriefStatus,
    PortfolioDetails,
    PortfolioTotalBalance,
    PortfolioTradeHistory
}
