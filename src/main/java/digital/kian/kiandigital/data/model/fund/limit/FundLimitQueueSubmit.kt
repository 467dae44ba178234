/*
 * Gson-mapped request body holding a single Long amount field.
 */
package digital.kian.kiandigital.data.model.fund.limit

import com.google.gson.annotations.SerializedName as b_2

data class FundLimitQueueSubmit(@b_2("amount") val amount: Long)
