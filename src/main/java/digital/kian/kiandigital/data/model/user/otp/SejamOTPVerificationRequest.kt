package digital.kian.kiandigital.data.model.user.otp

import g8.b_2

/**
 * Both fields are nullable, so either may be missing.
 */
data class SejamOTPVerificationRequest(
    @b_2("phoneNumber")
    val phoneNumber: String?,
    @b_2("otpCode")
    val otpCode: String?

)
