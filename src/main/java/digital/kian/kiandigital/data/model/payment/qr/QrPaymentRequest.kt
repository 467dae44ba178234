package digital.kian.kiandigital.data.model.payment.qr

/**
 * The request body of POST /bambo/api/v2/qr/payment/request (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class QrPaymentRequest
