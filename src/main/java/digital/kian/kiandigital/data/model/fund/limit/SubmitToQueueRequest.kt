package digital.kian.kiandigital.data.model.fund.limit

/**
 * The request body of POST /kd-funds/api/v1/funds/{fundCode}/limit (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class SubmitToQueueRequest
