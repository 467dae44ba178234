/*
 * Models the rows of the broker transaction list as a sealed class, so a when over it can cover
 * every case. Each subclass fixes its TransactionTypeView in its constructor call, so a row's type
 * cannot disagree with its kind. The four transaction rows differ only in that type.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.data.model.transaction.TransactionTypeView

/** A row of the broker transactions list: a day's header or a transaction placed in its day's group. */
sealed class TransactionListItem(val transactionTypeView: TransactionTypeView?) {
    data class DateHeaderItem(val date: String) : TransactionListItem(TransactionTypeView.Header)
    data class FirstTransactionItem(val transaction: BrokerageTransaction) : TransactionListItem(TransactionTypeView.TopItem)
    data class MiddleTransactionItem(val transaction: BrokerageTransaction) : TransactionListItem(TransactionTypeView.CenterItem)
    data class LastTransactionItem(val transaction: BrokerageTransaction) : TransactionListItem(TransactionTypeView.BottomItem)
    data class SingleTransactionItem(val transaction: BrokerageTransaction) : TransactionListItem(TransactionTypeView.Item)
}
