/*
 * Shows the portfolio's balance sheet inside the container screen, which sets its title and
 * provides the levant and portfolio ids. initData sets the title, observes balanceSheetList and
 * builds a new adapter for each list it receives. It then copies both ids into the view model
 * before calling fetchBalanceSheet, so the fetch runs with them set.
 */
package digital.kian.kiandigital.ui.portfolio.overview.totalbalance

import adapter.BindingAdapter
import android.os.Bundle
import databinding.FragmentPortfolioTotalBalanceBinding
import databinding.ItemPortfolioSummaryBasketFinancialInformationBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioBalanceSheetList
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel

/**
 * The portfolio's balance sheet, shown in the section container: each account with its total and
 * the items it is made of.
 */
class PortfolioTotalBalanceFragment :
    BaseFragment<PortfolioTotalBalanceViewModel, FragmentPortfolioTotalBalanceBinding>() {

    override val layoutId = R.layout.fragment_portfolio_total_balance

    override val viewModel by viewModels<PortfolioTotalBalanceViewModel>(ViewModelScope.FRAGMENT)

    /**
     * Requested with ViewModelScope.ACTIVITY, while the fragment's own view model uses FRAGMENT.
     * The title is written to this one, and the ids are read from it.
     */
    private val containerViewModel by viewModels<PortfolioOverviewContainerViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentPortfolioTotalBalanceBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun initData(argument: Bundle?) {
        super.initData(argument)
        containerViewModel.setTitle(getString(R.string.portfolio_total_balance))
        viewModel.balanceSheetList.observe(viewLifecycleOwner) { accounts ->
            binding.adapter = BindingAdapter<PortfolioBalanceSheetList, ItemPortfolioSummaryBasketFinancialInformationBindingImpl>(
                R.layout.item_portfolio_summary_basket_financial_information, accounts, viewModel
            )
        }
        viewModel.levantId = containerViewModel.state.levantId
        viewModel.portfolioId = containerViewModel.state.portfolioId
        viewModel.fetchBalanceSheet()
    }
}
