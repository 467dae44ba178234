/*
 * Shows the details of a portfolio overview. A view model scoped to this fragment is given to the
 * layout binding, and another view model is taken from the activity's provider. During initData
 * the overview's portfolioOverview is pushed into the details model through bindOverview, which
 * fills the LiveData the layout reads.
 */
package digital.kian.kiandigital.ui.portfolio.overview.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.R
import databinding.FragmentPortfolioOverviewDetailsBinding
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel

class PortfolioOverviewDetailsFragment
    : BaseFragment<PortfolioOverviewDetailsViewModel, FragmentPortfolioOverviewDetailsBinding>() {
    override val layoutId = R.layout.fragment_portfolio_overview_details

    // The when tests a constant, so only the FRAGMENT branch runs and the model lives as long as
    // this fragment. Creation is lazy, so viewModelFactory must be set before first access.
    private val detailsViewModel: PortfolioOverviewDetailsViewModel by lazy {
        when (ViewModelScope.FRAGMENT) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PortfolioOverviewDetailsViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioOverviewDetailsViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PortfolioOverviewDetailsViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(PortfolioOverviewDetailsViewModel::class.java)
        }
    }

    // Shared with the hosting activity
    val overviewViewModel: PortfolioOverviewViewModel by lazy {
        // Only the ACTIVITY branch runs, so any fragment in the same activity asking for this
        // class gets the same instance.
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

    override fun onBind(binding: FragmentPortfolioOverviewDetailsBinding) {
        super.onBind(binding)
        binding.viewModel = detailsViewModel
    }

    override fun initData(argument: Bundle?) {
        super.initData(argument)
        // Copies the overview once. Later changes to overviewViewModel.portfolioOverview do not
        // reach this screen unless this runs again.
        detailsViewModel.bindOverview(overviewViewModel.portfolioOverview)
    }

    // Returns the instance already handed to the binding, so the base class and the layout act on
    // one model.
    override val viewModel get() = detailsViewModel

}
