/*
 * Shows the pending fund orders of the fund account screen as a list and keeps it in step with the
 * other pages of that screen. After the activity is created it copies dsCode and source from the
 * activity-scoped shared view model into its own view model and starts the first load. It reloads
 * when the shared error flag turns true, when a new fund is selected, and when the order screen it
 * opened returns RESULT_OK. Row clicks go to the view model together with the shared fund
 * overview. The view model's hasPendingOrders value is written into the shared buyEnabled.
 */
package digital.kian.kiandigital.ui.fund.account.pending

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseFragment
import adapter.BindingAdapter
import digital.kian.kiandigital.BR
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel
import helper.ActivityHelper
import databinding.FragmentFundAccountPendingOrdersBinding
import databinding.ItemFundPendingOrderBinding
import listener.FundPendingItemListener
import model.FundPendingItem

class FundAccountPendingOrdersFragment : BaseFragment<FundAccountPendingOrdersViewModel,
        FragmentFundAccountPendingOrdersBinding>(), FundPendingItemListener {

    override val layoutId: Int
        get() = R.layout.fragment_fund_account_pending_orders

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity, so only the shared
     * one is common to the sibling pages.
     */
    override val viewModel: FundAccountPendingOrdersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundAccountPendingOrdersViewModel::class.java)
    }

    // Shared with the other pages of the fund account screen
    val sharedViewModel: FundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FundAccountOverviewViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These must be set before loading, because loadPendingOrders reads the lateinit dsCode
        // and would throw if it were still unassigned.
        viewModel.dsCode = sharedViewModel.dsCode
        viewModel.source = sharedViewModel.source
        viewModel.loadPendingOrders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the order screen opened with REQUEST_CODE_PENDING_ORDER
        // reloads the list; a cancelled result leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PENDING_ORDER) {
                viewModel.loadPendingOrders()
            }
        }
    }

    override fun onBind(binding: FragmentFundAccountPendingOrdersBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        observeViewModel()
    }

    override fun onItemClick(item: FundPendingItem) {
        // If the shared overview has not arrived yet, the click is dropped; a missing fund name is
        // passed on as an empty string.
        sharedViewModel.fundOverview.value?.let { fundOverview ->
            viewModel.openOrder(item, sharedViewModel.fundName.value ?: "", sharedViewModel.dsCode,
                    fundOverview)
        }
    }

    private fun observeViewModel() {
        // An error shown by the shared screen also makes this page retry its own request.
        ActivityHelper.observe(this, sharedViewModel.errorVisible) { errorVisible ->
            if (errorVisible) {
                viewModel.loadPendingOrders()
            }
        }
        observeLoading()
        observePendingItems()
        observeBuyEnabled()
        observeSelectedFund()
    }

    private fun observeBuyEnabled() {
        // hasPendingOrders is true for a non-empty list or after an error response, so buyEnabled
        // follows those same cases.
        viewModel.hasPendingOrders.observe(this) { hasPendingOrders ->
            sharedViewModel.buyEnabled.value = hasPendingOrders
        }
    }

    private fun observePendingItems() {
        viewModel.pendingItems.observe(this) { pendingItems ->
            binding.adapter = BindingAdapter<FundPendingItem, ItemFundPendingOrderBinding>(R.layout.item_fund_pending_order,
                    BR.item, pendingItems, BR.viewModel, viewModel) {
                listener = this@FundAccountPendingOrdersFragment
            }
            activity?.let {
                // The list is reloaded several times; the divider is added only once
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(DividerItemDecoration(it,
                            DividerItemDecoration.VERTICAL).apply {
                        setDrawable(ContextCompat.getDrawable(it, R.drawable.shape_divider)!!)
                    })
                }
            }
        }
    }

    private fun observeLoading() {
        viewModel.isLoading.observe(this) { isLoading ->
            isLoading?.let {
                // A null loading value changes nothing; only true or false shows or hides the
                // indicator.
                if (it) {
                    binding.loadingView.show()
                } else {
                    binding.loadingView.hide()
                }
            }
        }
    }

    private fun observeSelectedFund() {
        sharedViewModel.selectedFund.observe(this) { fundSelection ->
            fundSelection.source?.let { source ->
                viewModel.source = source
            }
            fundSelection.dsCode?.let { dsCode ->
                viewModel.dsCode = dsCode
            }
            viewModel.loadPendingOrders()
        }
    }


    companion object {
        /**
         * Passed through openOrder to the navigator and compared again in onActivityResult.
         */
        const val REQUEST_CODE_PENDING_ORDER = 398
    }
}
