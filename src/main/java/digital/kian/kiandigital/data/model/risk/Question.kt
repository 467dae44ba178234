/*
 * Gson model of one questionnaire question; every field is nullable and defaults to null, so
 * missing JSON keys leave gaps rather than failing. type, status and contexts stay raw strings
 * here, not the QuestionStatus or QuestionContext enums.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class Question(

    @field:b_2("answerWeight")
    val answerWeight: Int? = null,

    @field:b_2("defaultValue")
    val defaultValue: DefaultValue? = null,

    @field:b_2("shortText")
    val shortText: String? = null,

    @field:b_2("details")
    val details: Details? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("contexts")
    val contexts: List<String?>? = null,

    @field:b_2("type")
    val type: String? = null,

    @field:b_2("questionText")
    val questionText: String? = null,

    @field:b_2("order")
    val order: Int? = null,

    @field:b_2("status")
    val status: String? = null,

    @field:b_2("description")
    val description: String? = null
)
