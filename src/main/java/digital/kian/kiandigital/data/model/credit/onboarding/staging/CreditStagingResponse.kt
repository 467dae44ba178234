/*
 * Holds one credit application record read from JSON by Gson; each @SerializedName binds a
 * property to its JSON key, so renaming a Kotlin property leaves the expected key unchanged.
 */
package digital.kian.kiandigital.data.model.credit.onboarding.staging

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key absent from
 * the JSON keeps its default, such as SINGLE for maritalStatus and an empty string elsewhere.
 */
data class CreditStagingResponse(
    @SerializedName("applicationID")
    val applicationId: String = "",

    @SerializedName("firstName")
    val firstName: String = "",

    @SerializedName("lastName")
    val lastName: String = "",

    @SerializedName("nationalCode")
    val nationalCode: String = "",

    @SerializedName("partyID")
    val partyId: String = "",

    @SerializedName("requestedCreditAmount")
    val requestedCreditAmount: String = "",

    @SerializedName("status")
    val applicationStatus: String = "",

    @SerializedName("userID")
    val userId: String = "",

    @SerializedName("maritalStatus")
    val maritalStatus: String = "SINGLE"
)
