package digital.kian.kiandigital.data.model.credit.onboarding.staging

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wire keys differ from property names, so status maps to applicationStatus. requestedCreditAmount
 * stays a String as received.
 */
data class CreditStagingResponse(
    @JsonKey("applicationID")
    val applicationId: String = "",

    @JsonKey("firstName")
    val firstName: String = "",

    @JsonKey("lastName")
    val lastName: String = "",

    @JsonKey("nationalCode")
    val nationalCode: String = "",

    @JsonKey("partyID")
    val partyId: String = "",

    @JsonKey("requestedCreditAmount")
    val requestedCreditAmount: String = "",

    @JsonKey("status")
    val applicationStatus: String = "",

    @JsonKey("userID")
    val userId: String = "",

    @JsonKey("maritalStatus")
    val maritalStatus: String = "SINGLE"
)
