package digital.kian.kiandigital.ui.kartable.requests.payment

import databinding.FragmentKartablePaymentRequestDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.requests.RequestArguments

/**
 * A payment request: title, status, total and source account, with its recipients, files and
 * verifications below; a request waiting on the user can be approved or rejected from here.
 */
class KartablePaymentRequestDetailsFragment :
    BaseFragment<KartablePaymentRequestDetailsViewModel, FragmentKartablePaymentRequestDetailsBinding>() {

    override val layoutId = R.layout.fragment_kartable_payment_request_details
    override val viewModel by viewModels<KartablePaymentRequestDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartablePaymentRequestDetailsBinding) {
        binding.setViewModel(viewModel)
        binding.setActionsVisible(RequestArguments.isDefaultCartable(requireArguments()))
        viewModel.setOrderId(RequestArguments.requestId(requireArguments()))
        viewModel.setTrackingNumber(RequestArguments.levantId(requireArguments()))
        viewModel.loadOrder()
    }

    companion object {
        fun newInstance(requestId: Long, isDefaultCartable: Boolean, levantId: String?) =
            KartablePaymentRequestDetailsFragment().apply {
                arguments = RequestArguments.of(requestId, isDefaultCartable, levantId)
            }
    }
}
