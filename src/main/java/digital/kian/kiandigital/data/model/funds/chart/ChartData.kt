package digital.kian.kiandigital.data.model.funds.chart

/**
 * The response of GET /kd-funds/api/v1/funds/{dsCode}/chartData (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class ChartData
