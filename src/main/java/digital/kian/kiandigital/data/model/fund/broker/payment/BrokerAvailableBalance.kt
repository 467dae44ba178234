package digital.kian.kiandigital.data.model.fund.broker.payment

/**
 * The response of GET /kd-funds/api/v1/funds/brokers/{capitalMarket}/available-balances (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BrokerAvailableBalance
