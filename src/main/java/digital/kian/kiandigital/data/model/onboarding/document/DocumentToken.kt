/*
 * Links a token string to a file path and a DocumentTypeEnum kind, which Gson maps under lowercase
 * JSON keys.
 */
package digital.kian.kiandigital.data.model.onboarding.document

import digital.kian.kiandigital.data.model.onboarding.stages.document.DocumentTypeEnum

import com.google.gson.annotations.SerializedName as b_2

data class DocumentToken(
    @b_2("token")
    val token: String,
    @b_2("path")
    val path: String,
    @b_2("type")
    val type: DocumentTypeEnum,
)
