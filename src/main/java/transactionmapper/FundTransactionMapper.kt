/*
 * Copies a FundTransactionModel's id, date, amount, description, transaction type and payment
 * type, in that order and unconverted, into a listitem.FundTransactionItem.
 */
package transactionmapper

import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionModel
import javax.inject.Inject
import listitem.FundTransactionItem

/** Makes list items of fund account transactions. */
class FundTransactionMapper @Inject constructor() {
    fun map(transaction: FundTransactionModel) = FundTransactionItem(
        transaction.id, transaction.date, transaction.amount, transaction.description,
        transaction.transactionType, transaction.paymentType
    )
}
