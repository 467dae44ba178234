/*
 * Gson model pairing a feature type with its value; either may be absent.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank

import com.google.gson.annotations.SerializedName

data class ProductFeatureDTO(

    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
