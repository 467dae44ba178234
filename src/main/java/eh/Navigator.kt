package eh

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.transaction.MyActivityModel

/**
 * Opens the screens of the home's funds, bank accounts, transfers and activities. Dagger binds it
 * to NavigatorImpl, written once their targets (the funds' screens among them) compile.
 */
interface Navigator {
    fun showActivityDetail(activity: FragmentActivity, model: MyActivityModel)
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun showTransactionFilter(fragment: Fragment, requestCode: Int, searchText: String?, status: TransactionStatus?)
}
