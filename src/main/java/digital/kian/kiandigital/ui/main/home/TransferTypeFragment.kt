package digital.kian.kiandigital.ui.main.home

import androidx.core.os.bundleOf
import databinding.FragmentTransferTypeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchFragment

/**
 * A transfer from one of the user's bank accounts: the destination IBAN (typed or chosen from the
 * saved ones) and the transfer type; continue goes on to the amount.
 */
class TransferTypeFragment : BaseFragment<TransferTypeViewModel, FragmentTransferTypeBinding>() {

    override val layoutId = R.layout.fragment_transfer_type
    override val viewModel by viewModels<TransferTypeViewModel>(ViewModelScope.FRAGMENT)

    private val account: ActivatedBankAccountResponse get() = requireArguments().getParcelable(ARG_ACCOUNT)!!

    override fun onBind(binding: FragmentTransferTypeBinding) {
        binding.setViewModel(viewModel)
        parentFragmentManager.setFragmentResultListener(IbanSearchFragment.RESULT_IBAN, this) { _, result ->
            this.binding.editIban.setText(result.getString(IbanSearchFragment.KEY_IBAN).orEmpty().removePrefix("IR"))
        }
        viewModel.ibanEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.action_container, IbanSearchFragment())
                .addToBackStack(null)
                .commit()
        }
        viewModel.otpEvent.observe(viewLifecycleOwner) {
            viewModel.navigateToOtp(account.id ?: 0L, binding.editIban.text.toString(), IbanInfoResponseModel(null), account)
        }
    }

    companion object {
        private const val ARG_ACCOUNT = "bank_account"
        /** The back stack entry the transfer starts with; its receipt's done closes the transfer back to before it. */
        const val BACK_STACK = "transfer"

        fun newInstance(account: ActivatedBankAccountResponse) =
            TransferTypeFragment().apply { arguments = bundleOf(ARG_ACCOUNT to account) }
    }
}
