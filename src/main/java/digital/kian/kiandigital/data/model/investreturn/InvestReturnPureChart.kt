/*
 * One chart point: the date key fills dateTime, beside that day's transactions amount and total
 * asset amount.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

data class InvestReturnPureChart(
    @b_2("date") val dateTime: Long,
    @b_2("todayTransactionsAmount") val todayTransactionsAmount: Long,
    @b_2("totalAssetAmount") val totalAssetAmount: Long
)
