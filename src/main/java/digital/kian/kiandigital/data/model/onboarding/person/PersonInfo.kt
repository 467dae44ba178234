package digital.kian.kiandigital.data.model.onboarding.person

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

/**
 * The request body of PUT /usermgmt/api/v1/persons (APIsWithOtpToken): the applicant's full name
 * for an application, sent in the submit state of the step's mode.
 */
class PersonInfo(
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
) {
    @SerializedName("submitState")
    private var submitState: SubmitState? = null

    fun setSubmitState(state: SubmitState) {
        submitState = state
    }
}
