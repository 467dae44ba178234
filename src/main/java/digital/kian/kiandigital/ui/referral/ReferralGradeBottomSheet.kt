/*
 * Builds a picker from the levels the caller assigns before showing it. onBind gives the caller's
 * callback to the view model, then adds one text row per level that has a level value, and each
 * row's tap goes to the view model. The fragment never calls onSelected itself, and the view
 * model's completed event is what closes the sheet.
 */
package digital.kian.kiandigital.ui.referral

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralGradeBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The invited list's level filter: one row per investment level; a row picks its level and closes.
 */
class ReferralGradeBottomSheet : BaseBottomSheetFragment<ReferralGradeViewModel, FragmentReferralGradeBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_grade_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralGradeViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var levels: List<InvestmentLevelResponse.InvestmentLevelItem> = emptyList()
    var onSelected: (String) -> Unit = {}

    /**
     * levels and onSelected are read only here, once per view, so setting them after the view is
     * bound changes neither the rows nor the view model.
     */
    override fun onBind(binding: FragmentReferralGradeBottomSheetBinding) {
        viewModel.completeAction = onSelected
        binding.setViewModel(viewModel)
        // Rows whose level is null are dropped, which is what keeps the level!! below from
        // throwing; two items where one has a null level give one row.
        levels.filter { it.level != null }.forEach { item ->
            binding.list.addView(TextView(requireContext()).apply {
                // A null title falls back to the raw level string as the row's text.
                text = item.title ?: item.level
                setOnClickListener { viewModel.submitGrade(item.level!!) }
            })
        }
        viewModel.completed.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_level_filter"
    }
}
