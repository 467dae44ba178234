/*
 * Pairs an OTP outcome with an optional text description; both fields are mutable after
 * deserialization.
 */
package digital.kian.kiandigital.data.model.onboarding.sejam.otp

import com.google.gson.annotations.SerializedName

data class SejamOtp(
    @SerializedName("state")var state: SejamOtpState,
    @SerializedName("description")var description: String?
)
