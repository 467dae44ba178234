/*
 * Holds one fund order read by Gson. State and type resolve to enums by their serialized names,
 * and the nullable fields may be missing from the JSON.
 */
package digital.kian.kiandigital.data.model.fund.order

import com.google.gson.annotations.SerializedName as b_2

data class FundOrderModel(
    @b_2("id") val id: String,
    @b_2("unitPrice") val unitPrice: Long?,
    @b_2("receiptId") val receiptId: String?,
    @b_2("remainingShares") val remainingShares: Int?,
    @b_2("numberOfShares") val numberOfShares: Int?,
    @b_2("state") val state: FundOrderStateEnum,
    @b_2("type") val type: FundOrderTypeEnum,
    @b_2("date") val date: Long,
    @b_2("orderAmount") val orderAmount: Long?
)
