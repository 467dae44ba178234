package digital.kian.kiandigital.data.model.fund.sell

/**
 * The request body of POST /kd-funds/api/v1/funds/{dsCode}/sell (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class SellOrderRequest
