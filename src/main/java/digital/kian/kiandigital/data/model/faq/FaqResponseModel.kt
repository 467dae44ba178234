/*
 * Gson maps a JSON array of question-and-answer entries straight onto this list type, with one
 * nested item per element.
 */
package digital.kian.kiandigital.data.model.faq

import com.google.gson.annotations.SerializedName

class FaqResponseModel : ArrayList<FaqResponseModel.FaqResponseModelItem>(){
    /**
     * Every field is nullable, so callers see null for any key missing from an entry; createdDate
     * is typed Any.
     */
    data class FaqResponseModelItem(
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("createdDate")
        val createdDate: Any?,
        @SerializedName("dsCodes")
        val dsCodes: List<Any?>?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("question")
        val question: String?,
        @SerializedName("questionOrder")
        val questionOrder: Long?,
        @SerializedName("url")
        val url: String?
    )
}
