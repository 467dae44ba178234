/*
 * Shows the portfolio's asset rows inside the container screen, which sets the title and provides
 * the levant and portfolio ids. Each time the asset combination arrives, a new adapter is built
 * over it. Tapping a row asks the view model to toggle that row, and only the index the view model
 * reports through expandedIndex is redrawn. Both ids are copied into this fragment's state before
 * load runs.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio

import adapter.BindingAdapter
import android.os.Bundle
import bindings.ListItemPortfolioDetailsBinding
import databinding.FragmentPortfolioDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.AssetCombinationDetailsResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel

/**
 * The portfolio's assets, shown in the section container: each row expands to its counts and
 * costs when tapped.
 */
class PortfolioDetailsFragment : BaseFragment<PortfolioDetailsViewModel, FragmentPortfolioDetailsBinding>() {

    override val layoutId = R.layout.fragment_portfolio_details

    override val viewModel by viewModels<PortfolioDetailsViewModel>(ViewModelScope.FRAGMENT)

    private val containerViewModel by viewModels<PortfolioOverviewContainerViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentPortfolioDetailsBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun initData(argument: Bundle?) {
        super.initData(argument)
        containerViewModel.setTitle(getString(R.string.portfolio_details))
        viewModel.state.assetCombination.observe(viewLifecycleOwner) { combination ->
            val assets = combination.assetCombination.orEmpty()
            binding.adapter = BindingAdapter<AssetCombinationDetailsResponse, ListItemPortfolioDetailsBinding>(
                R.layout.list_item_portfolio_details, assets, viewModel
            ) { index -> root.setOnClickListener { viewModel.toggleExpand(assets[index], index) } }
        }
        viewModel.expandedIndex.observe(viewLifecycleOwner) { binding.adapter?.notifyItemChanged(it) }
        viewModel.state.levantId.value = containerViewModel.state.levantId
        viewModel.state.portfolioId.value = containerViewModel.state.portfolioId
        viewModel.load()
    }
}
