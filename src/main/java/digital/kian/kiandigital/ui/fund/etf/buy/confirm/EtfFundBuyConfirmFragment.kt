/*
 * Works out the whole units an amount buys and their cost, then hands them with the fund and
 * broker details to the view model. Integer division drops the remainder: amount 1,055,000 at unit
 * price 10,000 gives 105 units costing 1,050,000, and the 5,000 left over is not counted as
 * bought.
 */
package digital.kian.kiandigital.ui.fund.etf.buy.confirm

import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentEtfFundBuyConfirmBinding
import androidx.lifecycle.ViewModelProvider

/** Confirms an ETF buy order: the fund, the units, their price and the broker balance. */
class EtfFundBuyConfirmFragment : BaseBottomSheetFragment<EtfFundBuyConfirmViewModel, FragmentEtfFundBuyConfirmBinding>() {

    override val layoutId = R.layout.fragment_etf_fund_buy_confirm
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EtfFundBuyConfirmViewModel::class.java) }

    override fun onBind(binding: FragmentEtfFundBuyConfirmBinding) {
        val args = requireArguments()
        val unitPrice = args.getLong(UNIT_PRICE)
        // A zero or negative unit price gives 0 units instead of dividing by zero.
        val units = if (unitPrice > 0) args.getLong(AMOUNT) / unitPrice else 0L
        // A missing broker balance becomes an empty string.
        viewModel.setOrderDetails(
            args.getParcelable(FUND_OVERVIEW), units, units * unitPrice,
            args.getString(BROKER_BALANCE) ?: "", args.getString(BROKER_CODE)
        )
        binding.setViewModel(viewModel)
    }

    companion object {
        const val TAG = "etf_fund_buy_confirm"
        private const val FUND_OVERVIEW = "fund_overview"
        private const val AMOUNT = "amount"
        private const val UNIT_PRICE = "unit_price"
        private const val BROKER_CODE = "broker_code"
        private const val BROKER_BALANCE = "broker_balance"

        /**
         * The balance already arrives as a string and is passed on as given.
         */
        fun newInstance(fundOverview: FundOverview, amount: Long, unitPrice: Long, brokerCode: String, brokerBalance: String) =
            EtfFundBuyConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FUND_OVERVIEW, fundOverview)
                    putLong(AMOUNT, amount)
                    putLong(UNIT_PRICE, unitPrice)
                    putString(BROKER_CODE, brokerCode)
                    putString(BROKER_BALANCE, brokerBalance)
                }
            }
    }
}
