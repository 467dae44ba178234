/*
 * Lets the user pick one of the fund accounts held by the activity-scoped overview view model. The
 * sheet's own view model receives the overview's current fundItems, is enabled, and reports a pick
 * through selectedItemLiveData. The pick is written to the overview's selectedFund, and the sheet
 * then closes.
 */
package digital.kian.kiandigital.ui.fund.account

import androidx.lifecycle.ViewModelProviders
import databinding.FragmentFundAccountOverviewBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The fund account's owner selection: the accounts held in this fund (the overview's fundItems);
 * the one picked becomes the overview's selectedFund and the sheet closes.
 */
class FundAccountOverviewBottomSheet :
    BaseBottomSheetFragment<FundAccountOverviewBottomSheetViewModel, FragmentFundAccountOverviewBottomSheetBinding>() {

    override val viewModel: FundAccountOverviewBottomSheetViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundAccountOverviewBottomSheetViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the sheet shares the instance that other screens get from the
     * same activity with the same factory.
     */
    private val overviewViewModel: FundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FundAccountOverviewViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_fund_account_overview_bottom_sheet

    override fun onBind(binding: FragmentFundAccountOverviewBottomSheetBinding) {
        // A snapshot of fundItems at bind time; later changes to the overview's list do not reach
        // the sheet.
        viewModel.items = overviewViewModel.fundItems.value
        binding.viewModel = viewModel
        viewModel.enable()
        viewModel.selectedItemLiveData.observe(viewLifecycleOwner) {
            // Writing selectedFund notifies every observer of the shared overview view model, such
            // as the reports fragment.
            overviewViewModel.selectedFund.value = it
            dismiss()
        }
    }

    companion object {
        const val TAG = "FundAccountOverviewBottomSheet"
    }
}
