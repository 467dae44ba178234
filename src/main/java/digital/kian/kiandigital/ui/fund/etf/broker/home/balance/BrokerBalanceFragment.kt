/*
 * Feeds the balance page from the activity-scoped home view model. onCreate copies the owner name
 * and broker code once, and forwards each broker and fund overview emission into this page's view
 * model. onBind wires the charge and cash-out buttons.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.balance

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeViewModel
import extensions.observe
import qa.FragmentBrokerBalanceBinding

/** The broker home's balance page: the broker overview the home holds, for the fund it was opened for. */
class BrokerBalanceFragment : BaseFragment<BrokerBalanceViewModel, FragmentBrokerBalanceBinding>() {

    override val layoutId = R.layout.fragment_broker_balance

    override val viewModel: BrokerBalanceViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerBalanceViewModel::class.java)
    }

    private val homeViewModel: BrokerHomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerHomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied at creation only, so a later change on the home view model is not seen here. A
        // null name becomes empty.
        viewModel.ownerName = homeViewModel.ownerName.orEmpty()
        viewModel.ownerCode = homeViewModel.brokerCode
        observe(homeViewModel.state.brokerOverviewLiveData()) { viewModel.updateBrokerOverview(it) }
        observe(homeViewModel.state.fundOverviewLiveData()) { viewModel.state.setFundOverview(it) }
    }

    override fun onBind(binding: FragmentBrokerBalanceBinding) {
        binding.viewModel = viewModel
        // The fund code and name are read from the home view model at tap time, not at bind time.
        binding.buttonCharge.setOnClickListener { viewModel.openOwnerBalance(homeViewModel.dsCode, homeViewModel.dsName) }
        binding.buttonCashOut.setOnClickListener { viewModel.openBalance(homeViewModel.dsCode, homeViewModel.dsName) }
    }

    companion object {
        const val TAG = "BrokerBalanceFragment"
    }
}
