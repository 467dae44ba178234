/*
 * Shows a bottom sheet whose view model is scoped to the sheet and built from the base class's
 * viewModelFactory on first access. onBind hands the FundBuyArgs stored by newInstance to the view
 * model before binding it, so the layout has them from its first binding.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve

import android.os.Bundle
import approveargs.FundBuyArgs
import databinding.FragmentKartableFundBuyApproveBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Approves a fund-buy request with an optional comment; on success the result screen opens.
 */
class KartableFundBuyApproveBottomSheet :
    BaseBottomSheetFragment<KartableFundBuyApproveBottomSheetViewModel, FragmentKartableFundBuyApproveBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_buy_approve_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartableFundBuyApproveBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableFundBuyApproveBottomsheetBinding) {
        viewModel.applyArguments(requireArguments().getParcelable(ARGS))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * Sets the arguments that onBind reads; requireArguments throws if the sheet is created
         * without them.
         */
        fun newInstance(args: FundBuyArgs) = KartableFundBuyApproveBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARGS, args) }
        }
    }
}
