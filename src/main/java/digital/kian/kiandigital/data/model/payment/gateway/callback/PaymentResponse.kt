package digital.kian.kiandigital.data.model.payment.gateway.callback

/**
 * The request body of POST /bambo/api/v1/payment/response (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class PaymentResponse
