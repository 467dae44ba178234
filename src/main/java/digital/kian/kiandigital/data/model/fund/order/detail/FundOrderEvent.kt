/*
 * Records one state change of a fund order: the state reached and its Long date.
 */
package digital.kian.kiandigital.data.model.fund.order.detail

import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum

import com.google.gson.annotations.SerializedName

data class FundOrderEvent(
    @SerializedName("date") val date: Long,
    @SerializedName("state") val state: FundOrderStateEnum
)
