package eh

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundListItem

/** Opens a fund's screen from a list of the user's funds. */
interface Navigator {

    fun openFundDetails(activity: FragmentActivity, dsCode: String, funds: List<FundListItem>?)
}
