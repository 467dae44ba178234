package digital.kian.kiandigital.data.model.topup

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The package lists may be null rather than empty. operator_id is a String here, while
 * ChargedPhone holds it as an Int.
 */
data class OperatorResponse(
    @JsonName("operator_id") val operator_id: String,
    @JsonName("operator_name") val operator_name: String,
    @JsonName("package_normal") val package_normal: List<ChargeResponse>?,
    @JsonName("package_wow") val package_wow: List<ChargeResponse>?
)
