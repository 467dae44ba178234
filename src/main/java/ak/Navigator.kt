/*
 * Declares the referral screens' navigation: the date pickers, the filter and sort sheets, and the
 * detail page. Every method takes the FragmentActivity to show on, and the user's choices come
 * back through the callbacks passed in rather than as return values.
 */
package ak

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse

/**
 * The referral lists' pickers and details: the people invited and the reward transactions.
 * Dagger binds it to NavigatorImpl.
 */
interface Navigator {
    /**
     * Reports the chosen range as a start and end pair of Long values.
     */
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun showDatePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    fun openReferralDetail(activity: FragmentActivity, referralId: Long)
    fun showLevelFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, levels: InvestmentLevelResponse)
    fun showCodeFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, codes: MutableList<CodeResponse>)
    fun showSortDialog(
        activity: FragmentActivity,
        desc: () -> Unit,
        asc: () -> Unit,
        createDate: () -> Unit,
        expireDate: () -> Unit
    )
    fun showRewardTypePicker(activity: FragmentActivity, referral: () -> Unit, contract: () -> Unit, withdraw: () -> Unit)
    fun showDirectionPicker(activity: FragmentActivity, desc: () -> Unit, asc: () -> Unit)
}
