package digital.kian.kiandigital.data.model.payment.gateway.receipt

/**
 * The response of POST /bambo/api/v1/payment/response (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class TransactionReceipt
