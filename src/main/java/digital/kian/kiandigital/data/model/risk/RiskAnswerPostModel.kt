/*
 * Gson body holding the answer list under the single JSON key answers.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class RiskAnswerPostModel(

    @field:b_2("answers")
    val answers: List<RiskAnswer>
)
