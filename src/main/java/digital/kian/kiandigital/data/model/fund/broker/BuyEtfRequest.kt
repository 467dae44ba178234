package digital.kian.kiandigital.data.model.fund.broker

/**
 * The request body of POST /kd-funds/api/v3/funds/{dsCode}/buy (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BuyEtfRequest
