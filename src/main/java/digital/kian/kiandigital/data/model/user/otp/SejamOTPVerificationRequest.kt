/*
 * Holds a phone number and an entered code, each nullable, under the JSON keys given to Gson.
 */
package digital.kian.kiandigital.data.model.user.otp

import com.google.gson.annotations.SerializedName as b_2

data class SejamOTPVerificationRequest(
    @b_2("phoneNumber")
    val phoneNumber: String?,
    @b_2("otpCode")
    val otpCode: String?

)
