/*
 * Gson model of one answer entry: a nested question, its answer string and an id, all nullable.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class AnswersItem(
    @b_2("question")
    val question: Question? = null,
    @b_2("answer")
    val answer: String? = null,
    @b_2("id")
    val id: Int? = null
)
