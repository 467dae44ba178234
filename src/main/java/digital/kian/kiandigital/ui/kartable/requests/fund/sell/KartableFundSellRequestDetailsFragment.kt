package digital.kian.kiandigital.ui.kartable.requests.fund.sell

import databinding.FragmentKartableFundSellRequestDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.requests.RequestArguments

/**
 * A fund-sell request: the fund, quantity, unit price and account, with its files and
 * verifications below; a request waiting on the user can be approved or rejected from here.
 */
class KartableFundSellRequestDetailsFragment :
    BaseFragment<KartableFundSellRequestDetailsViewModel, FragmentKartableFundSellRequestDetailsBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_sell_request_details
    override val viewModel by viewModels<KartableFundSellRequestDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableFundSellRequestDetailsBinding) {
        binding.setViewModel(viewModel)
        binding.setActionsVisible(RequestArguments.isDefaultCartable(requireArguments()))
        viewModel.setOrderId(RequestArguments.requestId(requireArguments()))
        viewModel.loadOrder()
    }

    companion object {
        fun newInstance(requestId: Long, isDefaultCartable: Boolean) = KartableFundSellRequestDetailsFragment().apply {
            arguments = RequestArguments.of(requestId, isDefaultCartable)
        }
    }
}
