/*
 * Holds one fund order's detail as Gson decodes it from JSON, with each property bound to its key
 * by @SerializedName. The events property carries the order's state history as FundOrderEvent
 * entries.
 */
package digital.kian.kiandigital.data.model.fund.order.detail

import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum

import com.google.gson.annotations.SerializedName

/**
 * Only state and type are declared non-nullable; every other property may be null, so callers must
 * handle absent values such as receiptId or events.
 */
data class FundOrderDetail(
    @SerializedName("events") val events: List<FundOrderEvent>?,
    @SerializedName("id") val id: String?,
    @SerializedName("lastModified") val lastModified: Long?,
    @SerializedName("message") val message: String?,
    @SerializedName("numberOfShares") val numberOfShares: Int?,
    @SerializedName("orderAmount") val orderAmount: Long?,
    @SerializedName("receiptId") val receiptId: String?,
    @SerializedName("remainingShares") val remainingShares: Int?,
    @SerializedName("state") val state: FundOrderStateEnum,
    @SerializedName("type") val type: FundOrderTypeEnum,
    @SerializedName("unitPrice") val unitPrice: Int?,
    @SerializedName("userNote") val userNote: String?
)
