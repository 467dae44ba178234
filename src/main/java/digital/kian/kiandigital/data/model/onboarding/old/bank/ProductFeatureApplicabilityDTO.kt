/*
 * Gson model that names and describes one group of product features and holds them as a list.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank

import com.google.gson.annotations.SerializedName as b_2

data class ProductFeatureApplicabilityDTO(
    @b_2("name")
    val name: String,
    @b_2("description")
    val description: String,
    @b_2("productFeatures")
    val productFeatures: List<ProductFeatureDTO>
)
