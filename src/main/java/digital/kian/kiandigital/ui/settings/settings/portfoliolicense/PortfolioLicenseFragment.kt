package digital.kian.kiandigital.ui.settings.settings.portfoliolicense

import adapter.BindingListAdapter
import databinding.FragmentPortfolioLicenseBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The portfolio licence: each of the user's portfolios with the people licensed to follow it; a
 * follower's licence can be withdrawn.
 */
class PortfolioLicenseFragment : BaseFragment<PortfolioLicenseViewModel, FragmentPortfolioLicenseBinding>() {

    override val layoutId = R.layout.fragment_portfolio_license
    override val viewModel by viewModels<PortfolioLicenseViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentPortfolioLicenseBinding) {
        binding.setViewModel(viewModel)
        viewModel.state.followers.observe(viewLifecycleOwner) { portfolios ->
            binding.setAdapter(BindingListAdapter(R.layout.list_item_portfolio_license, portfolios, viewModel))
        }
        viewModel.loadFollowers()
    }
}
