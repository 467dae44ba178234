/*
 * Drives the navigation area of the portfolio overview. A navigation view model scoped to this
 * fragment is handed to the binding, and a view model taken from the activity's provider supplies
 * the portfolio data. On refreshNavigation, the overview's start date is written into the
 * navigation state. The portfolio id, levantId and the state's title are then set as binding
 * variables for the layout.
 */
package digital.kian.kiandigital.ui.portfolio.overview.navigationoverview

import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.R
import databinding.FragmentPortfolioOverviewNavigationBinding
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel

class PortfolioOverviewNavigationFragment
    : BaseFragment<PortfolioOverviewNavigationViewModel, FragmentPortfolioOverviewNavigationBinding>() {
    override val layoutId = R.layout.fragment_portfolio_overview_navigation

    // The when tests a constant, so only the FRAGMENT branch runs. The model, with the
    // NavigationState it holds, is kept per fragment and survives configuration changes.
    private val navigationViewModel: PortfolioOverviewNavigationViewModel by lazy {
        when (ViewModelScope.FRAGMENT) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PortfolioOverviewNavigationViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioOverviewNavigationViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PortfolioOverviewNavigationViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(PortfolioOverviewNavigationViewModel::class.java)
        }
    }

    // Shared with the hosting activity
    val overviewViewModel: PortfolioOverviewViewModel by lazy {
        // Only the ACTIVITY branch runs, so any fragment in the same activity asking for this
        // class gets one shared instance.
        when (ViewModelScope.ACTIVITY) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PortfolioOverviewViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioOverviewViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PortfolioOverviewViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(PortfolioOverviewViewModel::class.java)
        }
    }

    override val viewModel get() = navigationViewModel

    override fun onBind(binding: FragmentPortfolioOverviewNavigationBinding) {
        super.onBind(binding)
        binding.viewModel = navigationViewModel
    }

    override fun refreshNavigation() {
        super.refreshNavigation()
        // Mutates the NavigationState object held by navigationViewModel in place, so later reads
        // through getState() see this start date.
        navigationViewModel.getState().startContractDate = overviewViewModel.portfolioOverview.startContractDate
        binding.portfolioId = overviewViewModel.portfolioOverview.portfolioId
        binding.levantId = overviewViewModel.levantId
        // The title comes from the navigation state, not from the overview.
        binding.title = navigationViewModel.getState().title
    }

}
