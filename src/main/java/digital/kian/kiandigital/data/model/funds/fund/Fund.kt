package digital.kian.kiandigital.data.model.funds.fund

/**
 * The response of GET /kd-funds/api/v2/funds (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class Fund
