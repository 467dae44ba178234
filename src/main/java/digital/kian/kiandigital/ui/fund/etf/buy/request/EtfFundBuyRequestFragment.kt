package digital.kian.kiandigital.ui.fund.etf.buy.request

import android.os.Bundle
import databinding.FragmentEtfFundBuyRequestBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyViewModel

/**
 * The ETF buy request: the amount (or units) to buy of the fund the buy screen holds, checked
 * against the broker's buying power once the market state allows the order.
 */
class EtfFundBuyRequestFragment : BaseFragment<EtfFundBuyRequestViewModel, FragmentEtfFundBuyRequestBinding>() {

    override val layoutId = R.layout.fragment_etf_fund_buy_request
    override val viewModel by viewModels<EtfFundBuyRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentEtfFundBuyRequestBinding) {
        val buy = viewModelProvider(ViewModelScope.ACTIVITY).get(EtfFundBuyViewModel::class.java)
        viewModel.ownerName = requireArguments().getString(OWNER_NAME) ?: ""
        viewModel.brokerCode = buy.levantId
        binding.setViewModel(viewModel)
        viewModel.setAccountDetail(buy.fundAccountDetail)
        viewModel.requestBrokerInfo()
    }

    companion object {
        private const val OWNER_NAME = "owner_name"

        fun newInstance(ownerName: String) = EtfFundBuyRequestFragment().apply {
            arguments = Bundle().apply { putString(OWNER_NAME, ownerName) }
        }
    }
}
