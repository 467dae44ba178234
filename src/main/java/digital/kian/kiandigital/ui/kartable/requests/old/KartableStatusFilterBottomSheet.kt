/*
 * Reaches the same KartableOldRequestsViewModel as its parent fragment by using
 * requireParentFragment() as the ViewModelProvider owner. Each button applies one status filter
 * and then closes the sheet.
 */
package digital.kian.kiandigital.ui.kartable.requests.old

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentKartableStatusFilterBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Shows only the approved or only the rejected old requests (of the fragment that opened it).
 */
class KartableStatusFilterBottomSheet :
    BaseBottomSheetFragment<KartableOldRequestsViewModel, FragmentKartableStatusFilterBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_status_filter_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(KartableOldRequestsViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableStatusFilterBottomSheetBinding) {
        // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
        binding.buttonApproved.setOnClickListener { viewModel.filterApproved(); dismissAllowingStateLoss() }
        binding.buttonRejected.setOnClickListener { viewModel.filterRejected(); dismissAllowingStateLoss() }
    }
}
