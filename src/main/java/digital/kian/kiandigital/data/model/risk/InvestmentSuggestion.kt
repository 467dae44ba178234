package digital.kian.kiandigital.data.model.risk

/**
 * The response of GET /kd-funds/api/v1/investment-recommendation/latest (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class InvestmentSuggestion
