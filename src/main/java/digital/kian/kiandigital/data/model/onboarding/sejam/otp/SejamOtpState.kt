/*
 * Lists the OTP outcomes Gson maps from JSON strings; with Gson's default enum handling, a value
 * matching no name reads as null.
 */
package digital.kian.kiandigital.data.model.onboarding.sejam.otp

import com.google.gson.annotations.SerializedName

enum class SejamOtpState {
    @SerializedName("EMPTY")EMPTY,
    @SerializedName("SUCCESS") SUCCESS,
    @SerializedName("CONFLICT") CONFLICT
}
