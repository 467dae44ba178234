/*
 * Bottom sheet with a view model owned by the sheet and built lazily through viewModelFactory. The
 * RejectVerificationDetails stored by newInstance are read back under DETAILS and given to
 * setRequestDetails before the binding gets the view model, so the layout's first pass already has
 * the request.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import rejection.RejectVerificationDetails
import databinding.FragmentKartableFundSellRejectBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Rejects a fund-sell request with the reason given; on success the result screen opens.
 */
class KartableFundSellRejectBottomSheet :
    BaseBottomSheetFragment<KartableFundSellRejectBottomSheetViewModel, FragmentKartableFundSellRejectBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_sell_reject_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartableFundSellRejectBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableFundSellRejectBottomsheetBinding) {
        viewModel.setRequestDetails(requireArguments().getParcelable(DETAILS))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val DETAILS = "details"

        /**
         * Puts the details where onBind looks for them; requireArguments throws if this is
         * bypassed.
         */
        fun newInstance(details: RejectVerificationDetails) = KartableFundSellRejectBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(DETAILS, details) }
        }
    }
}
