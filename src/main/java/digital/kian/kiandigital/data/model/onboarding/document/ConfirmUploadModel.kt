/*
 * Groups an application id with its list of UploadDocumentModel entries and one SubmitState,
 * mapped by Gson under the same camelCase key names.
 */
package digital.kian.kiandigital.data.model.onboarding.document

import com.google.gson.annotations.SerializedName as b_2

import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

data class ConfirmUploadModel(
    @b_2("applicationId")
    val applicationId: String,
    @b_2("documents")
    val documents: List<UploadDocumentModel>,
    @b_2("submitState")
    val submitState: SubmitState
)
