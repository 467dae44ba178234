/*
 * Takes the units of a fund sell. onBind applies the account detail from the arguments, passes
 * every edit of the amount field to the view model as raw text and binds the layout.
 */
package digital.kian.kiandigital.ui.fund.exchange.sell.request

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import databinding.FragmentFundSellRequestBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The units of a sell order, checked against the account's sellable units before the confirmation. */
class FundSellRequestFragment : BaseFragment<FundSellRequestViewModel, FragmentFundSellRequestBinding>() {

    override val layoutId = R.layout.fragment_fund_sell_request
    override val viewModel by viewModels<FundSellRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFundSellRequestBinding) {
        viewModel.setAccountDetail(requireArguments().getParcelable(DETAIL))
        // No parsing happens here; the view model receives the text exactly as typed, including
        // empty text.
        binding.editAmount.doAfterTextChanged { viewModel.onAmountChanged(it.toString()) }
        binding.setViewModel(viewModel)
    }

    companion object {
        const val TAG = "FundSellRequestFragment"
        private const val DETAIL = "detail"

        fun newInstance(detail: FundAccountDetail) = FundSellRequestFragment().apply {
            arguments = Bundle().apply { putParcelable(DETAIL, detail) }
        }
    }
}
