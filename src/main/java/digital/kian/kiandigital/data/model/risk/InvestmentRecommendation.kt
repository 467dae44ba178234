package digital.kian.kiandigital.data.model.risk

/**
 * The response of POST /kd-funds/api/v1/investment-recommendation (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class InvestmentRecommendation
