/*
 * One named account line of a balance sheet, mapped from the accountName and value keys.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName as b_2

data class BalanceSheetDetailItem(
        @b_2("accountName") val balanceSheeItemAccountName: String,
        @b_2("value") val balanceSheetItemValue: Long
)
