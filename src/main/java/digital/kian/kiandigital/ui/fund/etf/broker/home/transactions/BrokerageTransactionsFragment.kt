/*
 * Forwards each broker overview that the activity-scoped home view model emits to this page's
 * onOverviewLoaded; the layout only binds to the view model. The home view model is shared through
 * the activity, so these transactions follow the same overview as the other broker home pages.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeViewModel
import extensions.observe
import qa.FragmentBrokerageTransactionsBinding

/** The broker home's transactions section: the broker's latest transactions, each opening its details. */
class BrokerageTransactionsFragment : BaseFragment<BrokerageTransactionsViewModel, FragmentBrokerageTransactionsBinding>() {

    override val layoutId = R.layout.fragment_brokerage_transactions

    override val viewModel: BrokerageTransactionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerageTransactionsViewModel::class.java)
    }

    private val homeViewModel: BrokerHomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerHomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set up in onCreate, not onBind, so it is registered once per fragment rather
        // than once per view.
        observe(homeViewModel.state.brokerOverviewLiveData()) { viewModel.onOverviewLoaded(it) }
    }

    override fun onBind(binding: FragmentBrokerageTransactionsBinding) {
        binding.viewModel = viewModel
    }
}
