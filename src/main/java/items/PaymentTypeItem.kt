package items

import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum

/** A payment type the transaction filter offers, and whether it is chosen. */
class PaymentTypeItem(val type: TransactionPaymentTypeEnum, var isSelected: Boolean = false)

/** A transaction type the transaction filter offers, and whether it is chosen. */
class TransactionTypeItem(val type: FundTransactionTypeEnum, var isSelected: Boolean = false)
