/*
 * Gson model with one nullable string result, read from the annotated key.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName

data class EsignOtpResponse(
    @SerializedName("reult") var result: String?
)
