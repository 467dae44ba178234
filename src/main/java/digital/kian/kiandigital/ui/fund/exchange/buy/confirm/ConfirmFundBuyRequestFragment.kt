package digital.kian.kiandigital.ui.fund.exchange.buy.confirm

import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentConfirmFundBuyRequestBinding

/** The buy order's confirmation: the fund and amount, then the payment the view model asks for. */
class ConfirmFundBuyRequestFragment :
    BaseFragment<ConfirmFundBuyRequestViewModel, FragmentConfirmFundBuyRequestBinding>() {

    override val layoutId = R.layout.fragment_confirm_fund_buy_request
    override val viewModel by viewModels<ConfirmFundBuyRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentConfirmFundBuyRequestBinding) {
        val overview = requireArguments().getParcelable<FundOverview>(OVERVIEW)
        val amount = requireArguments().getLong(AMOUNT)
        binding.textFundName.text = overview?.name
        binding.textAmount.text = amount.toString()
        binding.setViewModel(viewModel)
        viewModel.setOrderParams(overview, amount, 0, null)
    }

    companion object {
        const val TAG = "ConfirmFundBuyRequestFragment"
        private const val OVERVIEW = "overview"
        private const val AMOUNT = "amount"
        private const val PAYMENT_METHOD = "payment_method"

        fun newInstance(overview: FundOverview, amount: Long?, paymentMethod: PaymentMethodEnum?) =
            ConfirmFundBuyRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OVERVIEW, overview)
                    putLong(AMOUNT, amount ?: 0L)
                    putSerializable(PAYMENT_METHOD, paymentMethod)
                }
            }
    }
}
