package digital.kian.kiandigital.data.model.portfolio

/**
 * The response of GET /kd-portfolio/portfolio/v1/{portfolioId}/balance-sheet (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BalanceSheetItem
