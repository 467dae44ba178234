package digital.kian.kiandigital.data.model.fund.broker.transaction

/**
 * The response of GET /kd-funds/api/v1/funds/brokers/{capitalMarket}/transactions (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BrokerageTransactions
