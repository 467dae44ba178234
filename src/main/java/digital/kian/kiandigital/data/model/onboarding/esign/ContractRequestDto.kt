/*
 * Request body that Gson serializes under its SerializedName keys. accepted defaults to true and
 * submitState to SubmitState.NEW, so callers need only supply acceptedDate and applicationId.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

data class ContractRequestDto(
    @SerializedName("accepted")
    val accepted : Boolean = true,

    @SerializedName("acceptedDate")
    val acceptedDate : Long,

    @SerializedName("applicationId")
    val applicationId : String,

    @SerializedName("submitState")
    val submitState : SubmitState = SubmitState.NEW,

    )
