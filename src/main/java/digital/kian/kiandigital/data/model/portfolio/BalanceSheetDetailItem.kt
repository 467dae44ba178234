package digital.kian.kiandigital.data.model.portfolio

import g8.b_2

/**
 * Both fields are non-null, and the JSON keys map to longer property names.
 */
data class BalanceSheetDetailItem(
        @b_2("accountName") val balanceSheeItemAccountName: String,
        @b_2("value") val balanceSheetItemValue: Long
)
