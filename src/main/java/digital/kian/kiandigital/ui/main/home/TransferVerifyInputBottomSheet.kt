package digital.kian.kiandigital.ui.main.home

import databinding.FragmentTransferVerifyInputBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Confirms the transfer typed on the amount screen (whose view model it shares): confirming
 * submits it; the view model closes the sheet when its requests end (hideLoading), and the amount
 * screen goes on to the bank's code.
 */
class TransferVerifyInputBottomSheet :
    BaseBottomSheetFragment<TransferVerifyInputBottomSheetViewModel, FragmentTransferVerifyInputBinding>() {

    override val layoutId = R.layout.fragment_transfer_verify_input
    override val viewModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory)[TransferVerifyInputBottomSheetViewModel::class.java]
    }

    override fun onBind(binding: FragmentTransferVerifyInputBinding) {
        val amount = (parentFragmentManager.findFragmentById(R.id.action_container) as TransferInputFragment).amount
        binding.setViewModel(viewModel, amount)
        binding.buttonConfirm.setOnClickListener {
            with(viewModel) { initialize(amount, iban, ibanInfoResponseModel, bankAccount, otpOperationType) }
        }
        viewModel.dismiss.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "transfer_verify_input"
    }
}
