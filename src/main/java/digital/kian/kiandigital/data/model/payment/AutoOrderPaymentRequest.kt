package digital.kian.kiandigital.data.model.payment

/**
 * The request body of POST /kd-composition/api/v3/payment (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class AutoOrderPaymentRequest
