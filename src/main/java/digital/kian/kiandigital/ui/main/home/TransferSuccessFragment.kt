/*
 * The receipt's values arrive as arguments under the public ARG_ keys. They are copied into the
 * view model's fields before binding, so the layout shows them on its first draw. The view model's
 * finish event closes the whole transfer flow.
 */
package digital.kian.kiandigital.ui.main.home

import androidx.fragment.app.FragmentManager
import databinding.FragmentSuccessTransferBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * A transfer's receipt: amount, parties, reference number and date; done closes it.
 */
class TransferSuccessFragment : BaseFragment<TransferSuccessViewModel, FragmentSuccessTransferBinding>() {

    override val layoutId = R.layout.fragment_success_transfer
    override val viewModel by viewModels<TransferSuccessViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentSuccessTransferBinding) {
        // Without arguments the fields keep the view model's values. A missing string becomes
        // empty, and a missing amount reads 0 from getLong.
        arguments?.let { args ->
            viewModel.amount.value = args.getLong(ARG_AMOUNT)
            viewModel.referenceNumber.value = args.getString(ARG_REFERENCE).orEmpty()
            viewModel.dateText.value = args.getString(ARG_DATE).orEmpty()
            viewModel.sourceName.value = args.getString(ARG_SOURCE).orEmpty()
            viewModel.destinationName.value = args.getString(ARG_DESTINATION).orEmpty()
        }
        binding.setViewModel(viewModel)
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            // Pops inclusively to the entry named TransferTypeFragment.BACK_STACK. Every transfer
            // screen from that entry up, this receipt included, goes in one step.
            parentFragmentManager.popBackStack(TransferTypeFragment.BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        const val ARG_AMOUNT = "amount"
        const val ARG_REFERENCE = "reference_number"
        const val ARG_DATE = "date"
        const val ARG_SOURCE = "source_name"
        const val ARG_DESTINATION = "destination_name"
    }
}
