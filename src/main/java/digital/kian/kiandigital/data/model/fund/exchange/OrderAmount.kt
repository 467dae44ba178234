/*
 * Gson-mapped request body that carries a single Long order amount.
 */
package digital.kian.kiandigital.data.model.fund.exchange

import com.google.gson.annotations.SerializedName as b_2

data class OrderAmount(@b_2("amount") val amount: Long)
