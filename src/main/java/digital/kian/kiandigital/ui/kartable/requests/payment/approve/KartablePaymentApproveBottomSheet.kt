package digital.kian.kiandigital.ui.kartable.requests.payment.approve

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentKartablePaymentApproveBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import ug.PaymentRequestArgs

/**
 * Approves a payment request with the verification code entered; when the bank asks the user to
 * sign in first, its login page opens and the sheet closes.
 */
class KartablePaymentApproveBottomSheet :
    BaseBottomSheetFragment<KartablePaymentApproveBottomSheetViewModel, FragmentKartablePaymentApproveBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_payment_approve_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartablePaymentApproveBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartablePaymentApproveBottomsheetBinding) {
        viewModel.bindRequest(requireArguments().getParcelable(ARGS))
        binding.setViewModel(viewModel)
        viewModel.closeEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: PaymentRequestArgs) = KartablePaymentApproveBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARGS, args) }
        }
    }
}
