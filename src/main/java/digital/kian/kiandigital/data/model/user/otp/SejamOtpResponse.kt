/*
 * Wraps one nullable string named ignore, with no Gson key annotation.
 */
package digital.kian.kiandigital.data.model.user.otp

data class SejamOtpResponse(val ignore: String?)
