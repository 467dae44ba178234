/*
 * Shows the broker's balances as one button each, and a tap passes the balance and its index to
 * selectBalance. The view model is scoped to the fragment, so the guarded start runs only while
 * balances holds no value. A recreated view therefore shows the list already held instead of
 * loading it again.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.base.BaseFragment
import extensions.putArgs
import qa.FragmentBrokerAvailableBalancesBinding

/** The cash-out's first page: the broker account's balances by the day they are paid; one is chosen to cash out. */
class BrokerAvailableBalancesFragment : BaseFragment<BrokerAvailableBalancesViewModel, FragmentBrokerAvailableBalancesBinding>() {

    override val layoutId = R.layout.fragment_broker_available_balances

    override val viewModel: BrokerAvailableBalancesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerAvailableBalancesViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerAvailableBalancesBinding) {
        binding.setViewModel(viewModel)
        viewModel.state.balances.observe(viewLifecycleOwner) { balances ->
            binding.layoutBalances.removeAllViews()
            // The layout is emptied and rebuilt on each emission; the index is the balance's
            // position in that list.
            balances.forEachIndexed { index, balance ->
                binding.layoutBalances.addView(Button(requireContext()).apply {
                    text = getString(R.string.broker_cash_out_balance_row, balance.getPersianDate(), balance.balance)
                    setOnClickListener { viewModel.selectBalance(balance, index) }
                })
            }
        }
        if (viewModel.state.balances.value == null) {
            // searchQuery is assigned before updateOverview runs, and both take their values from
            // the arguments newInstance wrote.
            viewModel.searchQuery = requireArguments().getString(LEVANT_ID)
            viewModel.updateOverview(requireArguments().getParcelable(OVERVIEW))
        }
    }

    companion object {
        private const val OVERVIEW = "overview"
        private const val LEVANT_ID = "levant_id"

        fun newInstance(overview: BrokerOverview, levantId: String?) = BrokerAvailableBalancesFragment().apply {
            arguments = Bundle().apply { putArgs(OVERVIEW to overview, LEVANT_ID to levantId) }
        }
    }
}
