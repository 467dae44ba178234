package digital.kian.kiandigital.data.model.fund.broker.payment

/**
 * The request body of POST /kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BrokerCreatingPaymentRequest
