/*
 * Gson maps a referral score JSON object onto these fields; any key missing from the JSON leaves
 * its field null.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

data class ScoreResponse(
    @SerializedName("numberOfReferrer")
    val numberOfReferrer: Long?,
    @SerializedName("totalScore")
    val totalScore: Long?,
    @SerializedName("withdrawableScore")
    val withdrawableScore: Long?
)
