/*
 * Holds a risk assessment record parsed by Gson: its result, answer list and items, keyed by id
 * and userId. Every field is null when its JSON key is missing.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName

data class RiskLast(

    @field:SerializedName("riskResult")
    val riskResult: RiskResult? = null,

    @field:SerializedName("answers")
    val answers: List<AnswersItem>? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("userId")
    val userId: String? = null,

    @field:SerializedName("items")
    val items: List<ItemsItem>? = null
)
