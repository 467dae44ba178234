package digital.kian.kiandigital.data.model.payment

/**
 * The request body of POST /kd-funds/api/v3/funds/otp/verify (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class FundOtpRequest
