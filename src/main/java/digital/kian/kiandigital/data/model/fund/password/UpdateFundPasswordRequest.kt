package digital.kian.kiandigital.data.model.fund.password

/**
 * The request body of PUT /kd-funds/api/v1/funds/{dsCode}/password/update (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class UpdateFundPasswordRequest
