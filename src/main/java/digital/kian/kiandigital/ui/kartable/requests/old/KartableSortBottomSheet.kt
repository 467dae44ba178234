/*
 * Shares KartableOldRequestsViewModel with the fragment that opened it by using
 * requireParentFragment() as the ViewModelProvider owner. Each button calls one sort method and
 * then dismisses the sheet.
 */
package digital.kian.kiandigital.ui.kartable.requests.old

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentKartableSortBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Sorts the old requests (of the fragment that opened it) oldest or newest first.
 */
class KartableSortBottomSheet :
    BaseBottomSheetFragment<KartableOldRequestsViewModel, FragmentKartableSortBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_sort_bottom_sheet
    /**
     * The sheet must be shown through the parent fragment's child fragment manager, or
     * requireParentFragment throws.
     */
    override val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(KartableOldRequestsViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableSortBottomSheetBinding) {
        binding.buttonAscending.setOnClickListener { viewModel.sortAscending(); dismissAllowingStateLoss() }
        binding.buttonDescending.setOnClickListener { viewModel.sortDescending(); dismissAllowingStateLoss() }
    }
}
