/*
 * Wraps one challenge string that Gson reads from the JSON key "value".
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class ChallengeResponse(
    @b_2("value")
    val value: String
)
