package digital.kian.kiandigital.ui.main.home

import androidx.core.os.bundleOf
import databinding.FragmentTransferInputBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The transfer's amount, to the IBAN and by the type chosen before; continue shows the
 * confirmation sheet, which shares this screen's view model; once the bank has sent its code for
 * the confirmed transfer, the code's page opens.
 */
class TransferInputFragment : BaseFragment<TransferVerifyInputBottomSheetViewModel, FragmentTransferInputBinding>() {

    override val layoutId = R.layout.fragment_transfer_input
    override val viewModel by viewModels<TransferVerifyInputBottomSheetViewModel>(ViewModelScope.ACTIVITY)

    /** The amount typed, in rials. */
    val amount: Long get() = binding.editAmount.text.toString().toLong()

    override fun onBind(binding: FragmentTransferInputBinding) {
        val args = requireArguments()
        viewModel.iban = args.getString(ARG_IBAN)!!
        viewModel.ibanInfoResponseModel = args.getParcelable(ARG_IBAN_INFO)!!
        viewModel.bankAccount = args.getParcelable(ARG_ACCOUNT)!!
        viewModel.otpOperationType = args.getParcelable(ARG_TYPE)!!
        binding.textDestination.text = "IR" + viewModel.iban
        binding.setViewModel(viewModel)
        viewModel.otpSent.observe(viewLifecycleOwner) { viewModel.openOtpDialog() }
    }

    companion object {
        private const val ARG_IBAN = "iban"
        private const val ARG_IBAN_INFO = "iban_info"
        private const val ARG_ACCOUNT = "bank_account"
        private const val ARG_TYPE = "operation_type"

        fun newInstance(iban: String, ibanInfo: IbanInfoResponseModel, account: ActivatedBankAccountResponse, type: OtpOperationType) =
            TransferInputFragment().apply {
                arguments = bundleOf(ARG_IBAN to iban, ARG_IBAN_INFO to ibanInfo, ARG_ACCOUNT to account, ARG_TYPE to type)
            }
    }
}
