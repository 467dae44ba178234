/*
 * Gson request body where applicationId and otp are both required non-null strings.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName

data class VerifyEsignOtpRequest(
    @SerializedName("applicationId")
    val applicationId: String,
    @SerializedName("otp")
    val otp: String
)
