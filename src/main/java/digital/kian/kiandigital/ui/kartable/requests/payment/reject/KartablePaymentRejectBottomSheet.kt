package digital.kian.kiandigital.ui.kartable.requests.payment.reject

import ah.PaymentSubmitArgs
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentKartablePaymentRejectBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Rejects a payment request with the reason given; when the bank asks the user to sign in first,
 * its login page opens and the sheet closes.
 */
class KartablePaymentRejectBottomSheet :
    BaseBottomSheetFragment<KartablePaymentRejectBottomSheetViewModel, FragmentKartablePaymentRejectBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_payment_reject_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartablePaymentRejectBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartablePaymentRejectBottomsheetBinding) {
        viewModel.setArgs(requireArguments().getParcelable(ARGS))
        binding.setViewModel(viewModel)
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: PaymentSubmitArgs) = KartablePaymentRejectBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARGS, args) }
        }
    }
}
