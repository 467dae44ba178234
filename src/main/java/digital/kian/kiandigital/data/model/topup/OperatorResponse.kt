/*
 * Holds one operator's id and name with its normal and wow charge packages; either list is null
 * when missing from JSON.
 */
package digital.kian.kiandigital.data.model.topup

import com.google.gson.annotations.SerializedName

data class OperatorResponse(
    @SerializedName("operator_id") val operator_id: String,
    @SerializedName("operator_name") val operator_name: String,
    @SerializedName("package_normal") val package_normal: List<ChargeResponse>?,
    @SerializedName("package_wow") val package_wow: List<ChargeResponse>?
)
