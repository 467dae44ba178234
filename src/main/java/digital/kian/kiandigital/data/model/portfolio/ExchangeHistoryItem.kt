package digital.kian.kiandigital.data.model.portfolio

/**
 * The response of GET /kd-portfolio/portfolio/v1/{portfolioId}/exchange-history (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class ExchangeHistoryItem
