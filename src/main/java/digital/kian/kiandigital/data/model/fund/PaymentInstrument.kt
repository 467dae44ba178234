package digital.kian.kiandigital.data.model.fund

/**
 * The response of GET /kd-composition/api/v3/payment/cancel/{transactionId} (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class PaymentInstrument
