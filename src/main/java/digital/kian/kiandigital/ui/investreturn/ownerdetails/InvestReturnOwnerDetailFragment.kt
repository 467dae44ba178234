/*
 * Shows the name of the owner whose returns are on screen, and loads the other owners the user may
 * pick. The name comes from the overview's partyNames until an owner is selected, and from the
 * selection after that. The loaded list is copied into the overview's otherItems, where the owner
 * sheet reads it.
 */
package digital.kian.kiandigital.ui.investreturn.ownerdetails

import android.os.Bundle
import android.view.View
import databinding.FragmentInvestReturnOwnerDetailBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel

/**
 * The overview's owner card: whose returns show (the user's own at first); a tap offers the
 * owners whose returns the user may see, and the one picked becomes the overview's selection.
 */
class InvestReturnOwnerDetailFragment : BaseFragment<InvestReturnOwnerDetailViewModel, FragmentInvestReturnOwnerDetailBinding>() {

    override val layoutId = R.layout.fragment_invest_return_owner_detail

    override val viewModel by viewModels<InvestReturnOwnerDetailViewModel>(ViewModelScope.FRAGMENT)

    private val overviewViewModel by viewModels<InvestReturnOverviewViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentInvestReturnOwnerDetailBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once an owner is selected, a later party name no longer overwrites the picked owner's
        // name.
        overviewViewModel.partyNames.observe(viewLifecycleOwner) { name ->
            if (overviewViewModel.selectedItem.value == null) binding.ownerName.text = name
        }
        overviewViewModel.selectedItem.observe(viewLifecycleOwner) { binding.ownerName.text = it.name }
        viewModel.othersLiveData.observe(viewLifecycleOwner) {
            // Cleared first, so each new list replaces the old one instead of adding to it.
            overviewViewModel.otherItems.clear()
            overviewViewModel.otherItems.addAll(it)
        }
        viewModel.loadOthers()
    }
}
