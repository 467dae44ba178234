/*
 * Loads and lists the orders of the fund picked in the ETF account overview, whose view model is
 * shared through the activity with the other account pages. onCreate copies dsCode into the page
 * state as fundId and loads the orders. onBind mirrors the fund name, reloads when the overview's
 * refresh flag turns true, toggles the loading view and redraws the rows.
 */
package digital.kian.kiandigital.ui.fund.etf.account.reports

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import adapter.BindingListAdapter
import digital.kian.kiandigital.BR
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import extensions.observe
import item.FundOrderItem
import qa.FragmentEtfFundAccountOrdersBinding

/**
 * The ETF account's reports page: the account's latest orders, a tap opening an order's row;
 * reloaded when the overview refreshes.
 */
class EtfFundAccountOrdersFragment : BaseFragment<EtfFundAccountOrdersViewModel, FragmentEtfFundAccountOrdersBinding>() {

    override val layoutId = R.layout.fragment_etf_fund_account_orders

    override val viewModel: EtfFundAccountOrdersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EtfFundAccountOrdersViewModel::class.java)
    }

    private val overviewViewModel: EtfFundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(EtfFundAccountOverviewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fundId must be set before loadOrders, which runs once per fragment creation, not once
        // per view.
        viewModel.state.fundId = overviewViewModel.state.dsCode
        viewModel.loadOrders()
    }

    override fun onBind(binding: FragmentEtfFundAccountOrdersBinding) {
        binding.viewModel = viewModel
        observe(overviewViewModel.state.dsName) { viewModel.state.fundName = it ?: "" }
        // A false refresh value does nothing.
        observe(overviewViewModel.state.refresh) { if (it) viewModel.loadOrders() }
        observe(viewModel.state.loading) { if (it) binding.loadingView.show() else binding.loadingView.hide() }
        observe(viewModel.state.items) { showOrders(it) }
        // Only the row at the emitted index is rebound, not the whole list.
        observe(viewModel.selectedIndex) { binding.recyclerView.adapter?.notifyItemChanged(it) }
    }

    private fun showOrders(items: List<FundOrderItem>) {
        // Each emission builds a fresh adapter over that list, and a tap passes onItemToggled the
        // item and its position in it.
        binding.recyclerView.adapter = BindingListAdapter(R.layout.item_etf_fund_order, BR.item, items, BR.viewModel, viewModel) {
            binding.root.setOnClickListener { viewModel.onItemToggled(items[position], position) }
        }
    }
}
