package eh

import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundListItem

/** Opens a fund's screen from a list of the user's funds. */
interface Navigator {

    fun openFundDetails(activity: FragmentActivity, dsCode: String, funds: List<FundListItem>?)

    fun showActivityDetail(activity: FragmentActivity, model: MyActivityModel)
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun showTransactionFilter(fragment: Fragment, requestCode: Int, searchText: String?, status: TransactionStatus?)
}
