package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralSortBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The invited list's sort: direction, create date or expire date; a choice applies and closes.
 */
class ReferralSortBottomSheet : BaseBottomSheetFragment<ReferralSortViewModel, FragmentReferralSortBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_sort_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralSortViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var desc: () -> Unit = {}
    var asc: () -> Unit = {}
    var createDate: () -> Unit = {}
    var expireDate: () -> Unit = {}

    override fun onBind(binding: FragmentReferralSortBottomSheetBinding) {
        viewModel.descAction = desc
        viewModel.ascAction = asc
        viewModel.createDateAction = createDate
        viewModel.expireDateAction = expireDate
        binding.setViewModel(viewModel)
        viewModel.sortApplied.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_sort"
    }
}
