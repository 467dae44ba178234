/*
 * Hands the caller's desc and asc callbacks to its view model at bind time; the choices live in
 * the layout through setViewModel, and any value on the view model's sorted event closes the
 * sheet.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralHistorySortBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The reward history's direction: descending or ascending; a choice applies and closes.
 */
class ReferralHistorySortBottomSheet :
    BaseBottomSheetFragment<ReferralHistorySortViewModel, FragmentReferralHistorySortBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_history_sort_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralHistorySortViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var desc: () -> Unit = {}
    var asc: () -> Unit = {}

    /**
     * Both callbacks are copied into the view model once here, so they must be set before the view
     * is created; later changes don't reach the view model.
     */
    override fun onBind(binding: FragmentReferralHistorySortBottomSheetBinding) {
        viewModel.descAction = desc
        viewModel.ascAction = asc
        binding.setViewModel(viewModel)
        viewModel.sorted.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_history_direction"
    }
}
