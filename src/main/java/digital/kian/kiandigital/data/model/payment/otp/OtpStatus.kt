/*
 * Two outcome values with no annotation, so Gson uses the constant names.
 */
package digital.kian.kiandigital.data.model.payment.otp

enum class OtpStatus {
    SUCCEEDED, FAILED
}
