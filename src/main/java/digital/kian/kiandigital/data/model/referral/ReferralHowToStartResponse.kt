/*
 * Models the how-to-start guide JSON: a banner URL plus a list of steps, each with text, a step
 * number and two icon URLs, all nullable because Gson leaves missing keys null.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralHowToStartResponse(
    @SerializedName("guidBannerUrl")
    val guidBannerUrl: String?,
    @SerializedName("guidToStarts")
    val guidToStarts: List<GuidToStart>?
) {
    /**
     * Gson keeps the JSON array order in guidToStarts; nothing here sorts by step.
     */
    data class GuidToStart(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("step")
        val step: Int?,
        @SerializedName("stepIconUrl")
        val stepIconUrl: String?,
        @SerializedName("stepNumberIconUrl")
        val stepNumberIconUrl: String?,
        @SerializedName("title")
        val title: String?
    )
}
