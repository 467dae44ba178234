/*
 * Declares the two ways out of a broker's transactions: one transaction's details, or the list
 * filtered.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction

/** Screens opened from a broker's transactions. */
interface BrokerageNavigator {
    fun openTransactionDetails(activity: FragmentActivity, brokerageTransaction: BrokerageTransaction)
    fun openFilter(activity: FragmentActivity, brokerCode: String, filterCode: String?)
}
