/*
 * Shows the portfolio's brief status inside the container screen, whose view model provides the
 * title slot and the levant and portfolio ids. initData first sets the title and starts observing
 * the summary groups. It then copies both ids from the container into this fragment's view model,
 * and only after that calls loadBrief. This order means the load runs with those ids set, and the
 * observer is already registered when the result arrives.
 */
package digital.kian.kiandigital.ui.portfolio.overview.briefstatus

import adapter.BindingAdapter
import android.os.Bundle
import databinding.FragmentPortfolioBriefStatusBinding
import databinding.ItemPortfolioSummaryBasketInitInformationBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponseItem
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual.PortfolioFinancialManualBottomSheet
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel

/**
 * The portfolio's brief status, shown in the section container: its headline amounts and its
 * summary groups; the help icon opens the financial manual.
 */
class PortfolioBriefStatusFragment :
    BaseFragment<PortfolioBriefStatusViewModel, FragmentPortfolioBriefStatusBinding>() {

    override val layoutId = R.layout.fragment_portfolio_brief_status

    override val viewModel by viewModels<PortfolioBriefStatusViewModel>(ViewModelScope.FRAGMENT)

    private val containerViewModel by viewModels<PortfolioOverviewContainerViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentPortfolioBriefStatusBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        binding.help.setOnClickListener {
            // Shown through childFragmentManager, so the manual sheet belongs to this fragment.
            PortfolioFinancialManualBottomSheet().show(childFragmentManager, PortfolioFinancialManualBottomSheet.TAG)
        }
    }

    override fun initData(argument: Bundle?) {
        super.initData(argument)
        containerViewModel.setTitle(getString(R.string.portfolio_brief_status))
        // Each new group list replaces the whole adapter, and the view model is handed to that
        // adapter as well.
        viewModel.briefResponse.observe(viewLifecycleOwner) { groups ->
            binding.adapter = BindingAdapter<PortFolioSummaryResponseItem, ItemPortfolioSummaryBasketInitInformationBindingImpl>(
                R.layout.item_portfolio_summary_basket_init_information, groups, viewModel
            )
        }
        viewModel.levantId = containerViewModel.state.levantId
        viewModel.portfolioId = containerViewModel.state.portfolioId
        viewModel.loadBrief()
    }
}
