/*
 * Confirms a fund sell. onBind hands the overview, shares, units and request token from the
 * arguments to the view model and binds the layout. The sell is sent when the fund OTP sheet
 * reports its result.
 */
package digital.kian.kiandigital.ui.fund.exchange.sell.confirm

import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import qa.FragmentConfirmFundSellRequestBinding

/** The sell order's confirmation: the fund and units; once the OTP is verified the sell is sent. */
class ConfirmFundSellRequestFragment :
    BaseFragment<ConfirmFundSellRequestViewModel, FragmentConfirmFundSellRequestBinding>() {

    override val layoutId = R.layout.fragment_confirm_fund_sell_request
    override val viewModel by viewModels<ConfirmFundSellRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentConfirmFundSellRequestBinding) {
        val args = requireArguments()
        // setFundData takes shares before units, while newInstance takes units before shares; the
        // separate keys keep them apart.
        viewModel.setFundData(args.getParcelable<FundOverview>(OVERVIEW), args.getLong(SHARES), args.getLong(UNITS), args.getString(TOKEN))
        binding.setViewModel(viewModel)
        // Listens on parentFragmentManager, so the OTP sheet must have been shown through that
        // same manager for its RESULT to arrive. The result bundle is ignored, and each result
        // sends the sell.
        parentFragmentManager.setFragmentResultListener(FundOtpBottomSheet.RESULT, viewLifecycleOwner) { _, _ ->
            viewModel.submitSell()
        }
    }

    companion object {
        const val TAG = "ConfirmFundSellRequestFragment"
        private const val OVERVIEW = "overview"
        private const val UNITS = "units"
        private const val SHARES = "shares"
        private const val TOKEN = "request_token"

        /**
         * A null request token is stored and read back as null.
         */
        fun newInstance(overview: FundOverview, units: Long, shares: Long, requestToken: String? = null) =
            ConfirmFundSellRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OVERVIEW, overview)
                    putLong(UNITS, units)
                    putLong(SHARES, shares)
                    putString(TOKEN, requestToken)
                }
            }
    }
}
