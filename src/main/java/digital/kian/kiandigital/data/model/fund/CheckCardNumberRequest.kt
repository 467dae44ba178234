package digital.kian.kiandigital.data.model.fund

/**
 * The request body of POST /kd-composition/api/v3/payment/cancel/checkCardNumber (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class CheckCardNumberRequest
