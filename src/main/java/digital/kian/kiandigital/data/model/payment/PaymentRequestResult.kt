package digital.kian.kiandigital.data.model.payment

/**
 * The response of POST /bambo/api/v2/qr/payment/request (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class PaymentRequestResult
