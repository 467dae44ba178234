/*
 * Collects how many ETF units to sell. onBind puts the localized error texts on the view model's
 * state, applies the account detail and broker balance from the arguments, then binds the layout
 * to the view model.
 */
package digital.kian.kiandigital.ui.fund.etf.sell.request

import android.os.Bundle
import databinding.FragmentEtfFundSellRequestBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The ETF sell request: the units to sell, within the sellable units and the fund's minimum. */
class EtfFundSellRequestFragment : BaseFragment<EtfFundSellRequestViewModel, FragmentEtfFundSellRequestBinding>() {

    override val layoutId = R.layout.fragment_etf_fund_sell_request
    override val viewModel by viewModels<EtfFundSellRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentEtfFundSellRequestBinding) {
        // The state keeps these texts as plain strings, resolved here from resources before the
        // details are applied.
        viewModel.state.aboveAvailableMessage = getString(R.string.etf_sell_error_above_available)
        viewModel.state.belowMinimumMessage = getString(R.string.etf_sell_error_below_minimum)
        viewModel.updateDetails(requireArguments().getParcelable(DETAIL), requireArguments().getParcelable(BALANCE))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val DETAIL = "account_detail"
        private const val BALANCE = "broker_balance"

        /**
         * balance may be null; it is stored as null and reaches updateDetails as null.
         */
        fun newInstance(detail: FundAccountDetail, balance: BrokerBalance?) = EtfFundSellRequestFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DETAIL, detail)
                putParcelable(BALANCE, balance)
            }
        }
    }
}
