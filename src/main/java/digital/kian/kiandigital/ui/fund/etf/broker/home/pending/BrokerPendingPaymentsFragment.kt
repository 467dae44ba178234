/*
 * Shows the pending payments for the account chosen in the activity-scoped ETF account view model,
 * which this fragment shares with the surrounding screens. The fragment's own view model loads the
 * data. This fragment starts loads when the account model reports processing, or when a fund
 * overview arrives before any payment info exists. It mirrors the refreshing, dialog and list
 * state into the layout and writes list results back into the account model's isLoading2 flag.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.pending

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import dc.PendingPaymentsAdapter
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import extensions.observe
import extensions.observeNonNull
import qa.FragmentBrokerPendingPaymentsBinding

class BrokerPendingPaymentsFragment : BaseFragment<BrokerPendingPaymentsViewModel, FragmentBrokerPendingPaymentsBinding>() {

    override val layoutId: Int = R.layout.fragment_broker_pending_payments
    override val viewModel: BrokerPendingPaymentsViewModel by viewModels(scope = ViewModelScope.FRAGMENT)
    val etfAccountViewModel: EtfFundAccountOverviewViewModel by viewModels(scope = ViewModelScope.ACTIVITY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search key is seeded from the account model at creation, and updateFundInfo later
        // replaces it whenever a fund is selected.
        viewModel.setSearchKey(etfAccountViewModel.accountId)
    }

    override fun onBind(binding: FragmentBrokerPendingPaymentsBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        setupObservers()
        updateFundInfo()
    }

    private fun setupObservers() {
        // Marking refreshing before the observers attach makes the loading view appear as soon as
        // the isRefreshing observer is registered. It also keeps refresh disabled until the first
        // load finishes.
        viewModel.state.isRefreshing().value = true

        observeNonNull(etfAccountViewModel.state.isProcessing()) {
            if (it) {
                viewModel.loadBrokerInfo()
                etfAccountViewModel.isLoading2().value = false
            }
        }

        observe(etfAccountViewModel.state.fundOverview()) {
            // Loading only while no payment info exists keeps repeated fund overview emissions
            // from reloading the list.
            if (!viewModel.state.hasPaymentInfo()) {
                viewModel.state.setAccountId(etfAccountViewModel.state.accountId())
                viewModel.loadBrokerInfo()
            }
        }

        observeNonNull(viewModel.state.isEmptyList()) {
            // This is the same rule the isRefreshing observer applies, so a change to either flag
            // keeps it consistent. For example, a non-empty list while refreshing gives false.
            viewModel.state.refreshEnabled().value =
                !it and !viewModel.state.isRefreshing().value
            if (viewModel.state.isEmptyList().value) {
                etfAccountViewModel.isLoading2().value = true
            }
        }
        observeDialogsState()
        updatePendingPayments()
    }

    private fun observeDialogsState() {
        viewModel.state.isRefreshing().observe(this) { active ->
            if (active != null) {
                viewModel.state.refreshEnabled().apply {
                    value = !active and !viewModel.state.isEmptyList().value
                }
                if (active) {
                    binding.loadingView.show()
                } else {
                    binding.loadingView.hide()
                }
            }
        }

        viewModel.state.isDialogVisible().observe(this) {
            when (it) {
                true -> progressDialog.show()
                false -> progressDialog.dismiss()
            }
        }
    }

    private fun updatePendingPayments() {
        viewModel.state.pendingPayments().observe(this) { payments ->
            binding.adapter = PendingPaymentsAdapter(
                R.layout.item_broker_pending_payment,
                payments,
                viewModel
            )
            // Each emission replaces the adapter on the same RecyclerView, so the divider is added
            // only when none exists; otherwise every update would stack another one. It is skipped
            // while the fragment has no activity.
            activity?.takeIf { binding.pendingPaymentsList.itemDecorationCount == 0 }?.let {
                binding.pendingPaymentsList.addItemDecoration(
                    DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.shape_divider
                            )!!
                        )
                    }
                )
            }
            if (payments.isNotEmpty()) {
                etfAccountViewModel.isLoading2().value = true
            }
        }
    }

    private fun updateFundInfo() {
        // Only non-null values are applied, so a fund missing a search key or account id keeps the
        // previous one.
        etfAccountViewModel.selectedFund().observe(this) { info ->
            info.searchKey()?.let { viewModel.setSearchKey(it) }
            info.accountId()?.let { viewModel.state.setAccountId(it) }
        }
    }
}
