/*
 * Gson model wrapping the list of Promotion entries read from the "promotions" JSON key.
 */
package digital.kian.kiandigital.data.model.config

import digital.kian.kiandigital.data.model.home.Promotion

import com.google.gson.annotations.SerializedName as b_2

data class PromotionItems(
    @b_2("promotions")
    val promotions: List<Promotion>
)
