/*
 * Gson model of one uploaded file within a document, with its review state.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

data class DocumentFile(
    @b_2("fileID")
    var fileID: String,
    @b_2("thumbnail")
    var thumbnail: String,
    @b_2("state")
    var state: FileStateEnum,
)
