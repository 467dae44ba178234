/*
 * Holds one investment recommendation parsed by Gson, with optional box and item lists and a
 * description. Every field is nullable and stays null when its key is absent.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName

data class RiskInvestmentRecommendation(

    @field:SerializedName("boxes")
    val boxes: List<BoxesItem>? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("items")
    val items: List<ItemsItem>? = null,

    @field:SerializedName("userId")
    val userId: String? = null
)
