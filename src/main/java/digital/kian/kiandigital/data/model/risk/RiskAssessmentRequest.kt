package digital.kian.kiandigital.data.model.risk

/**
 * The request body of POST /kd-funds/api/v1/risk-assessment/report (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class RiskAssessmentRequest
