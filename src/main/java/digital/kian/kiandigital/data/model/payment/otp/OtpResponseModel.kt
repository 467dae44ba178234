/*
 * Holds only operationTime and has no annotation, so Gson uses the property name.
 */
package digital.kian.kiandigital.data.model.payment.otp

data class OtpResponseModel(
    var operationTime: Long,
)
