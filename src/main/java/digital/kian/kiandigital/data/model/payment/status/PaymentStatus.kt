package digital.kian.kiandigital.data.model.payment.status

/**
 * The response of GET /kd-composition/api/v3/payment (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class PaymentStatus
