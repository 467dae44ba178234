/*
 * Gson request body with a required applicationId and an optional otp, under the same keys.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName

data class FetchSejamDataRequest(
    @SerializedName("applicationId")
    var applicationId: String,
    @SerializedName("otp")
    var otp: String?
)
