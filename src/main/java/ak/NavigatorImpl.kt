package ak

import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import javax.inject.Inject

/**
 * The pickers of days are the material range picker; the referral lists' own sheets and the
 * referral's details are not in the build.
 */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            onSelected(range.first!! to range.second!!)
        }
        picker.show(activity.supportFragmentManager, "date_range")
    }

    override fun showDatePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) =
        showDateRangePicker(activity, onSelected)

    override fun openReferralDetail(activity: FragmentActivity, referralId: Long) =
        TODO("the referral details page (ReferralInvitedDetailsViewModel's) is not written")

    override fun showLevelFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, levels: InvestmentLevelResponse) =
        TODO("the level filter sheet (ReferralInvitedLevelViewModel's) is not written")

    override fun showCodeFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, codes: MutableList<CodeResponse>) =
        TODO("the code filter sheet (ReferralCodeViewModel's) is not written")

    override fun showSortDialog(
        activity: FragmentActivity, desc: () -> Unit, asc: () -> Unit, createDate: () -> Unit, expireDate: () -> Unit
    ) = TODO("the sort sheet (ReferralSortViewModel's) is not written")

    override fun showRewardTypePicker(activity: FragmentActivity, referral: () -> Unit, contract: () -> Unit, withdraw: () -> Unit) =
        TODO("the reward type sheet (ReferralHistoryTransactionTypeViewModel's) is not written")

    override fun showDirectionPicker(activity: FragmentActivity, desc: () -> Unit, asc: () -> Unit) =
        TODO("the direction sheet (ReferralHistorySortViewModel's) is not written")
}
