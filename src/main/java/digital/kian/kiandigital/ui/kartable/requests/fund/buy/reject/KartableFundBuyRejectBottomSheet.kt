/*
 * Bottom sheet with its own view model, created lazily with the sheet as owner, so the view model
 * lives as long as the sheet. The FundBuyArgs stored under ARGS by newInstance are applied before
 * the binding receives the view model, so its first render already has the request.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject

import android.os.Bundle
import approveargs.FundBuyArgs
import databinding.FragmentKartableFundBuyRejectBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Rejects a fund-buy request with the reason given; on success the result screen opens.
 */
class KartableFundBuyRejectBottomSheet :
    BaseBottomSheetFragment<KartableFundBuyRejectBottomSheetViewModel, FragmentKartableFundBuyRejectBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_buy_reject_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartableFundBuyRejectBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableFundBuyRejectBottomsheetBinding) {
        viewModel.applyArguments(requireArguments().getParcelable(ARGS))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * Parcels the args into the sheet's arguments, which survive the sheet being recreated.
         */
        fun newInstance(args: FundBuyArgs) = KartableFundBuyRejectBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARGS, args) }
        }
    }
}
