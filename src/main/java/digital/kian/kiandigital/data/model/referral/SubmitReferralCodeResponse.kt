/*
 * Gson fills the one field from the JSON key spelled massage, leaving it null when absent.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

data class SubmitReferralCodeResponse(
    @SerializedName("massage")
    val massage: String?
)
