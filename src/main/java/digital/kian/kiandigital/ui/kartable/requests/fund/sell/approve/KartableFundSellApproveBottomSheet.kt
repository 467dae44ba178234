/*
 * Bottom sheet whose view model is scoped to this sheet and created on first use with the base
 * class's viewModelFactory. The ApproveVerificationDetails put in by newInstance are read back
 * under DETAILS and passed to setRequestDetails before the view model is bound, so bindings
 * evaluated at once see the request.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.approve

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import approval.ApproveVerificationDetails
import databinding.FragmentKartableFundSellApproveBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Approves a fund-sell request with an optional comment; on success the result screen opens.
 */
class KartableFundSellApproveBottomSheet :
    BaseBottomSheetFragment<KartableFundSellApproveBottomSheetViewModel, FragmentKartableFundSellApproveBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_fund_sell_approve_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartableFundSellApproveBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableFundSellApproveBottomsheetBinding) {
        viewModel.setRequestDetails(requireArguments().getParcelable(DETAILS))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val DETAILS = "details"

        /**
         * Parcels the details into the sheet's arguments, so they survive the sheet being
         * recreated.
         */
        fun newInstance(details: ApproveVerificationDetails) = KartableFundSellApproveBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(DETAILS, details) }
        }
    }
}
