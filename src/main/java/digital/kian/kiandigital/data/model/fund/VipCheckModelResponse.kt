/*
 * Nullable response fields for a product code: whether it is valid, bought and a lead, plus the
 * code and the product name.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class VipCheckModelResponse(
    @SerializedName("isBought")
    val isBought: Boolean?,
    @SerializedName("isLead")
    val isLead: Boolean?,
    @SerializedName("isValidProductCode")
    val isValidProductCode: Boolean?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productName")
    val productName: String?
)
