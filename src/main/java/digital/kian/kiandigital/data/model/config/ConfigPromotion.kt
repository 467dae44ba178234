/*
 * Pairs the promotion items from the JSON payload with their version number.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName

data class ConfigPromotion(
    @SerializedName("values")
    val values: PromotionItems,
    @SerializedName("version")
    val version: Long,
)
