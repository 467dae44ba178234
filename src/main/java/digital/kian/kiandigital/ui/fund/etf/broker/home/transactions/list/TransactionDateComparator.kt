/*
 * Orders brokerage transactions newest first by comparing the second argument's date against the
 * first's.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction

class TransactionDateComparator : Comparator<BrokerageTransaction> {
    override fun compare(o1: BrokerageTransaction, o2: BrokerageTransaction): Int {
        return compareValues(o2.date, o1.date)
    }
}
