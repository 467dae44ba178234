/*
 * Shows the outcome of a fund-sell action from the FundSellResultModel passed to newInstance. The
 * model reaches bindResult before the binding gets the view model, and the non-null assertion
 * turns a missing result into an immediate failure.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.result

import android.os.Bundle
import databinding.FragmentKartableFundSellResultBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import result.FundSellResultModel

/**
 * How a fund-sell request's approval or rejection ended.
 */
class KartableFundSellResultFragment :
    BaseFragment<KartableFundSellResultViewModel, FragmentKartableFundSellResultBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_sell_result
    override val viewModel by viewModels<KartableFundSellResultViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableFundSellResultBinding) {
        viewModel.bindResult(requireArguments().getParcelable(RESULT)!!)
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val RESULT = "result"

        /**
         * Stores the result under RESULT, the key onBind reads back.
         */
        fun newInstance(result: FundSellResultModel) = KartableFundSellResultFragment().apply {
            arguments = Bundle().apply { putParcelable(RESULT, result) }
        }
    }
}
