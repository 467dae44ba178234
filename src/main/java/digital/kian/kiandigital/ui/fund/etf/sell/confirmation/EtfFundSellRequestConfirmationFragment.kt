/*
 * Shows an ETF sell for confirmation and lets a bank account be picked for the payout. onBind
 * feeds the arguments from newInstance into the view model's sell request once, then binds the
 * layout to that view model. A bank account chosen in the child UserBankAccountFragment comes back
 * as a fragment result and is handed to the view model's sell state.
 */
package digital.kian.kiandigital.ui.fund.etf.sell.confirmation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentEtfFundSellRequestConfirmationBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountFragment

/**
 * Confirms an ETF sell: the units, what they are worth, and the bank account the money goes to
 * (picked in the bank accounts shown inside).
 */
class EtfFundSellRequestConfirmationFragment :
    BaseBottomSheetFragment<EtfFundSellRequestConfirmationViewModel, FragmentEtfFundSellRequestConfirmationBinding>() {

    override val layoutId = R.layout.fragment_etf_fund_sell_request_confirmation
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EtfFundSellRequestConfirmationViewModel::class.java)
    }

    override fun onBind(binding: FragmentEtfFundSellRequestConfirmationBinding) {
        val args = requireArguments()
        val overview = args.getParcelable<FundOverview>(FUND_OVERVIEW)
        // The sell value passed is available units times the overview's unitSellAmount, e.g. 10 ×
        // 5,000 = 50,000. With no overview, both the unit price and that value become 0.
        viewModel.initSellRequest(
            overview, args.getParcelable(BALANCE), args.getLong(UNITS), overview?.unitSellAmount ?: 0L,
            args.getLong(AVAILABLE_UNITS) * (overview?.unitSellAmount ?: 0L), null
        )
        binding.setViewModel(viewModel)
        // Registered on childFragmentManager, so only a result set there arrives. A missing id
        // reaches selectBankAccount as null.
        childFragmentManager.setFragmentResultListener(UserBankAccountFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            viewModel.getSellState().selectBankAccount(result.getString(UserBankAccountFragment.BANK_ACCOUNT_ID))
        }
    }

    companion object {
        const val TAG = "etf_fund_sell_confirmation"
        private const val FUND_OVERVIEW = "fund_overview"
        private const val BALANCE = "broker_balance"
        private const val UNITS = "units"
        private const val AVAILABLE_UNITS = "available_units"

        /**
         * availableUnits comes before units here, the reverse of their order in the
         * initSellRequest call.
         */
        fun newInstance(overview: FundOverview, balance: BrokerBalance, availableUnits: Long, units: Long) =
            EtfFundSellRequestConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FUND_OVERVIEW, overview)
                    putParcelable(BALANCE, balance)
                    putLong(AVAILABLE_UNITS, availableUnits)
                    putLong(UNITS, units)
                }
            }
    }
}
