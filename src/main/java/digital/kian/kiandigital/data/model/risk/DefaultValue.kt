/*
 * Gson model of a default answer, given as a number or a choice id.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class DefaultValue(
    @b_2("numericAnswer")
    val numericAnswer: Int? = null,
    @b_2("choiceId")
    val choiceId: Int? = null
)
