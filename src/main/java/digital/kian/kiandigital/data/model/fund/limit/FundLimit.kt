/*
 * Gson-mapped pair of a fund code and its limit state, with the state kept as a raw String.
 */
package digital.kian.kiandigital.data.model.fund.limit

import com.google.gson.annotations.SerializedName as b_2

data class FundLimit(@b_2("fundCode") val fundCode: String, @b_2("state") val state: String)
