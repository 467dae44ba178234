package digital.kian.kiandigital.ui.kartable.requests.fund.buy

import android.os.Bundle
import databinding.FragmentKartableFundBuyRequestDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.requests.RequestArguments

/**
 * A fund-buy request: the fund, amount, quantity and account, with its files and verifications
 * below; a request waiting on the user can be approved or rejected from here.
 */
class KartableFundBuyRequestDetailsFragment :
    BaseFragment<KartableFundBuyRequestDetailsViewModel, FragmentKartableFundBuyRequestDetailsBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_buy_request_details
    override val viewModel by viewModels<KartableFundBuyRequestDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableFundBuyRequestDetailsBinding) {
        binding.setViewModel(viewModel)
        binding.setActionsVisible(RequestArguments.isDefaultCartable(requireArguments()))
        viewModel.backEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressed() }
        viewModel.setOrderId(RequestArguments.requestId(requireArguments()))
        viewModel.loadOrder()
    }

    companion object {
        fun newInstance(requestId: Long, isDefaultCartable: Boolean) = KartableFundBuyRequestDetailsFragment().apply {
            arguments = RequestArguments.of(requestId, isDefaultCartable)
        }
    }
}
