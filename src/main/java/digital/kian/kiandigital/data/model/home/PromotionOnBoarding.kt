/*
 * Gson fills this from a promotion's data object for ONBOARDING cards, mapping productType and
 * productGroupCode onto these properties.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.application.PromotionProductType

data class PromotionOnBoarding (
    @SerializedName("productType") val promotionProductType: PromotionProductType,
    @SerializedName("productGroupCode") val productGroupCode: String
)
