/*
 * Gson response model holding a single required partyId string.
 */
package digital.kian.kiandigital.data.model.onboarding.old

import com.google.gson.annotations.SerializedName

data class CreateOpportunityResponse(
    @SerializedName("partyId")
    val partyId: String
)
