/*
 * Shows the outcome of a fund-buy action from the KartableFundBuyResultModel passed to
 * newInstance. onBind gives the model to the view model before binding it, and the non-null
 * assertion makes a missing result fail at once instead of drawing an empty screen.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.result

import android.os.Bundle
import databinding.FragmentKartableFundBuyResultBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import fundbuyresult.KartableFundBuyResultModel

/**
 * How a fund-buy request's approval or rejection ended.
 */
class KartableFundBuyResultFragment :
    BaseFragment<KartableFundBuyResultViewModel, FragmentKartableFundBuyResultBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_buy_result
    override val viewModel by viewModels<KartableFundBuyResultViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableFundBuyResultBinding) {
        viewModel.bindResult(requireArguments().getParcelable(RESULT)!!)
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val RESULT = "result"

        /**
         * Stores the result under RESULT, the key onBind reads back.
         */
        fun newInstance(result: KartableFundBuyResultModel) = KartableFundBuyResultFragment().apply {
            arguments = Bundle().apply { putParcelable(RESULT, result) }
        }
    }
}
