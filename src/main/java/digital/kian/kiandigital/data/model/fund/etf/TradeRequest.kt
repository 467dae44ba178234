/*
 * Wraps a single trade amount, held as a Long, under the JSON key amount.
 */
package digital.kian.kiandigital.data.model.fund.etf

import com.google.gson.annotations.SerializedName as b_2

data class TradeRequest(@b_2("amount") val amount: Long)
