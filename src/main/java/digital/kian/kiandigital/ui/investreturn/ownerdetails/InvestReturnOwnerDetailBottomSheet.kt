/*
 * Builds the owner list once from the activity-wide overview view model: the user's name comes
 * first, then the others that the owner card loaded into otherItems. Rows report to the sheet's
 * own view model. That view model's selected item is written into the overview's selectedItem,
 * which the chart cards and the owner card observe, and its dismiss event closes the sheet.
 */
package digital.kian.kiandigital.ui.investreturn.ownerdetails

import adapter.BindingAdapter
import android.os.Bundle
import android.view.View
import databinding.FragmentInvestReturnOwnerBottonSheetBinding
import databinding.ItemInvestReturnOwnerSelectOwnerBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The owners to pick from: the user first, then those whose returns the user may see; the one
 * picked becomes the overview's selection.
 */
class InvestReturnOwnerDetailBottomSheet :
    BaseBottomSheetFragment<InvestReturnOwnerDetailBottomSheetViewModel, FragmentInvestReturnOwnerBottonSheetBinding>() {

    companion object {
        const val TAG = "InvestReturnOwnerDetailBottomSheet"
    }

    override val layoutId = R.layout.fragment_invest_return_owner_botton_sheet

    override val viewModel by lazy {
        // Scoped to the sheet itself, so the list lives only as long as the sheet does.
        ViewModelProvider(this, viewModelFactory)[InvestReturnOwnerDetailBottomSheetViewModel::class.java]
    }

    private val overviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[InvestReturnOverviewViewModel::class.java]
    }

    override fun onBind(binding: FragmentInvestReturnOwnerBottonSheetBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled only while empty, so a kept view model does not list the owners twice when the
        // view is recreated.
        if (viewModel.getOthers().isEmpty()) {
            viewModel.addOther(overviewViewModel.partyNames.value)
            viewModel.getOthers().addAll(overviewViewModel.otherItems)
        }
        binding.setAdapter(BindingAdapter<OtherItem, ItemInvestReturnOwnerSelectOwnerBindingImpl>(
            R.layout.item_invest_return_owner_select_owner, viewModel.getOthers(), viewModel
        ))
        // Writing selectedItem here makes the chart cards fetch again for that owner's levantId.
        viewModel.getSelectedItem().observe(viewLifecycleOwner) { overviewViewModel.selectedItem.value = it }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
    }
}
