/*
 * Gson wrapper for the parsed document list, searchable by document type.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

data class DocumentList(
    @b_2("documents")
    val documents: List<Document>,
) {
    /**
     * Returns the first document whose type string equals the enum's name, for example
     * "EDUCATION", or null when none matches.
     */
    fun getDocument(type: DocumentTypeEnum): Document? {

        documents.forEach { document ->
            if (document.type == type.name) return document
        }
        return null
    }
}
