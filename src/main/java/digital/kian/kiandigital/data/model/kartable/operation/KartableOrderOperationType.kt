/*
 * Lists the order operation kinds Gson maps to and from JSON strings. Each b_2 value matches its
 * constant's name, and Gson reads a string that matches no constant as null.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as b_2

enum class KartableOrderOperationType {
    @b_2("ACH") ACH,
    @b_2("RTGS") RTGS,
    @b_2("INTERNAL") INTERNAL,
    @b_2("ACH_BATCH") ACH_BATCH,
    @b_2("RTGS_BATCH") RTGS_BATCH,
    @b_2("INTERNAL_BATCH") INTERNAL_BATCH,
    @b_2("TRANSFER_BATCH") TRANSFER_BATCH,
    @b_2("FUND_SELL") FUND_SELL,
    @b_2("FUND_BUY") FUND_BUY,
    @b_2("FUND_RCP") FUND_RCP,
    @b_2("SETTLEMENT") SETTLEMENT
}
