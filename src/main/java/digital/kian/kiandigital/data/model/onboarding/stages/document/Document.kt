/*
 * Gson model of one onboarding document slot, holding its type key and any uploaded files.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

data class Document(
    @b_2("title")
    var title: String?,
    @b_2("type")
    var type: String,
    @b_2("isMultiple")
    var isMultiple: Boolean,
    @b_2("files")
    var files: List<DocumentFile>?,
)
