/*
 * One document entry made of an id, a token, a type string and a SubmitState; lists of these fill
 * ConfirmUploadModel.documents, using camelCase JSON keys.
 */
package digital.kian.kiandigital.data.model.onboarding.document

import com.google.gson.annotations.SerializedName as b_2

import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

data class UploadDocumentModel(
    @b_2("documentId")
    val documentId: String,
    @b_2("documentToken")
    val documentToken: String,
    @b_2("documentType")
    val documentType: String,
    @b_2("submitState")
    val submitState: SubmitState
)
