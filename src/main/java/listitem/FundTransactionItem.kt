package listitem

import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum

/** A fund account transaction as the lists show it. */
data class FundTransactionItem(
    val id: String,
    val timestamp: Long,
    val amount: Long,
    val description: String,
    val transactionType: FundTransactionTypeEnum,
    val paymentType: TransactionPaymentTypeEnum
)
