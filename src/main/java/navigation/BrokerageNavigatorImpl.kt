/*
 * Shows one transaction's details as a dialog over the current activity, and opens the filtered
 * list as a new activity whose bundle comes from BrokerageTransactionListActivity.createBundle.
 */
package navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListActivity
import digital.kian.kiandigital.ui.fund.etf.transactions.detail.BrokerageTransactionDetailFragment
import javax.inject.Inject

class BrokerageNavigatorImpl @Inject constructor() : BrokerageNavigator {

    /**
     * The details are shown under their TAG in the activity's fragment manager, so they can be
     * found again by that tag.
     */
    override fun openTransactionDetails(activity: FragmentActivity, brokerageTransaction: BrokerageTransaction) =
        BrokerageTransactionDetailFragment.newInstance(brokerageTransaction)
            .show(activity.supportFragmentManager, BrokerageTransactionDetailFragment.TAG)

    /** The broker's whole transaction list, where its dates and types are filtered. */
    override fun openFilter(activity: FragmentActivity, brokerCode: String, filterCode: String?) =
        activity.startActivity(
            Intent(activity, BrokerageTransactionListActivity::class.java)
                .putExtras(BrokerageTransactionListActivity.createBundle(brokerCode, filterCode))
        )
}
