/*
 * Takes the amount of a fund buy. onBind applies the account detail from the arguments to the view
 * model, sends every edit of the amount field to its state and binds the layout.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.request

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import databinding.FragmentFundBuyRequestBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The amount of a buy order, checked against the fund's limit before the confirmation. */
class FundBuyRequestFragment : BaseFragment<FundBuyRequestViewModel, FragmentFundBuyRequestBinding>() {

    override val layoutId = R.layout.fragment_fund_buy_request
    override val viewModel by viewModels<FundBuyRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFundBuyRequestBinding) {
        viewModel.applyAccountDetail(requireArguments().getParcelable(DETAIL))
        // Text that is empty or not a plain number parses to 0, e.g. "" or "1,000", and so does a
        // number beyond Long's range.
        binding.editAmount.doAfterTextChanged { viewModel.state.setAmount(it.toString().toLongOrNull() ?: 0L) }
        binding.setViewModel(viewModel)
    }

    companion object {
        const val TAG = "FundBuyRequestFragment"
        private const val DETAIL = "detail"

        fun newInstance(detail: FundAccountDetail) = FundBuyRequestFragment().apply {
            arguments = Bundle().apply { putParcelable(DETAIL, detail) }
        }
    }
}
