package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as Json

/**
 * Same values-plus-version envelope as ConfigModel, but it holds PromotionItems.
 */
data class ConfigPromotion(
    @Json("values")
    val values: PromotionItems,
    @Json("version")
    val version: Long,
)
