/*
 * Implements Navigator with material date pickers and the referral bottom sheets. Each sheet is
 * given its data and callbacks as properties and then shown on the activity's fragment manager
 * under the sheet's TAG. The detail page instead replaces the container's fragment and joins the
 * back stack, so Back returns to the list. Nothing is kept between calls: each call makes a new
 * picker or sheet.
 */
package ak

import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import javax.inject.Inject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.referral.ReferralCodeBottomSheet
import digital.kian.kiandigital.ui.referral.ReferralGradeBottomSheet
import digital.kian.kiandigital.ui.referral.ReferralHistorySortBottomSheet
import digital.kian.kiandigital.ui.referral.ReferralHistoryTransactionTypeBottomSheet
import digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsFragment
import digital.kian.kiandigital.ui.referral.ReferralSortBottomSheet

/**
 * The pickers of days are the material range picker; the referral lists' filter and sort sheets
 * and the referral's details page in ReferralActivity's container.
 */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // The picker reports an androidx Pair whose ends are nullable. The !! throw if either end
        // is null; otherwise the ends become a Kotlin Pair for the callback.
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            onSelected(range.first!! to range.second!!)
        }
        picker.show(activity.supportFragmentManager, "date_range")
    }

    /**
     * The single-day picker opens the same range picker, so its callback still receives a start
     * and an end.
     */
    override fun showDatePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) =
        showDateRangePicker(activity, onSelected)

    /**
     * replace swaps out whatever fragment is in R.id.container, and addToBackStack(null) lets Back
     * restore it. The trailing let turns commit's int result into Unit, so the expression body
     * matches the interface.
     */
    override fun openReferralDetail(activity: FragmentActivity, referralId: Long) =
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ReferralInvitedDetailsFragment.newInstance(referralId)).addToBackStack(null).commit().let { }

    /**
     * also sets the sheet's data and callback before show is called, so both are in place before
     * the sheet's transaction runs.
     */
    override fun showLevelFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, levels: InvestmentLevelResponse) =
        ReferralGradeBottomSheet().also { it.levels = levels; it.onSelected = onSelected }.show(activity.supportFragmentManager, ReferralGradeBottomSheet.TAG)

    override fun showCodeFilterDialog(activity: FragmentActivity, onSelected: (String) -> Unit, codes: MutableList<CodeResponse>) =
        ReferralCodeBottomSheet().also { it.codes = codes; it.onSelected = onSelected }.show(activity.supportFragmentManager, ReferralCodeBottomSheet.TAG)

    override fun showSortDialog(
        activity: FragmentActivity, desc: () -> Unit, asc: () -> Unit, createDate: () -> Unit, expireDate: () -> Unit
    ) = ReferralSortBottomSheet().also { it.desc = desc; it.asc = asc; it.createDate = createDate; it.expireDate = expireDate }
        .show(activity.supportFragmentManager, ReferralSortBottomSheet.TAG)

    override fun showRewardTypePicker(activity: FragmentActivity, referral: () -> Unit, contract: () -> Unit, withdraw: () -> Unit) =
        ReferralHistoryTransactionTypeBottomSheet().also { it.referral = referral; it.contract = contract; it.withdraw = withdraw }
            .show(activity.supportFragmentManager, ReferralHistoryTransactionTypeBottomSheet.TAG)

    override fun showDirectionPicker(activity: FragmentActivity, desc: () -> Unit, asc: () -> Unit) =
        ReferralHistorySortBottomSheet().also { it.desc = desc; it.asc = asc }.show(activity.supportFragmentManager, ReferralHistorySortBottomSheet.TAG)
}
