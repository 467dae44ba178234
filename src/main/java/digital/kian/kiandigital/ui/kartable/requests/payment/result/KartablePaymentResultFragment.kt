/*
 * Shows how a payment action ended, from the PaymentResultModel passed to newInstance. onBind
 * gives the model to populate before binding the view model, and the non-null assertion makes a
 * missing result fail immediately.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.result

import android.os.Bundle
import databinding.FragmentKartablePaymentResultBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import paymentresult.PaymentResultModel

/**
 * How a payment request's approval or rejection ended.
 */
class KartablePaymentResultFragment :
    BaseFragment<KartablePaymentResultViewModel, FragmentKartablePaymentResultBinding>() {

    override val layoutId = R.layout.fragment_kartable_payment_result
    override val viewModel by viewModels<KartablePaymentResultViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartablePaymentResultBinding) {
        viewModel.populate(requireArguments().getParcelable(RESULT)!!)
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val RESULT = "result"

        /**
         * Stores the result under RESULT, the key onBind reads back.
         */
        fun newInstance(result: PaymentResultModel) = KartablePaymentResultFragment().apply {
            arguments = Bundle().apply { putParcelable(RESULT, result) }
        }
    }
}
