/*
 * Describes one account in a balance sheet: its name, a total value and the detail items parsed
 * from the same JSON object.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName

data class PortfolioBalanceSheetList(
    @SerializedName("accountName") val accountName: String,
    @SerializedName("totalValue") val totalValue: Long,
    @SerializedName("details") val details: List<BalanceSheetDetailItem>
)
