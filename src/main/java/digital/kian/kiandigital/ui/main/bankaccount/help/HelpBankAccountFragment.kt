/*
 * The bank id from the arguments goes into the view model's state, the layout is bound, and then
 * retry makes the first request for that bank's help content.
 */
package digital.kian.kiandigital.ui.main.bankaccount.help

import android.os.Bundle
import databinding.FragmentHelpBankAccountBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * A bank's help on adding an account; back closes it.
 */
class HelpBankAccountFragment : BaseFragment<HelpBankAccountViewModel, FragmentHelpBankAccountBinding>() {

    override val layoutId = R.layout.fragment_help_bank_account
    override val viewModel by viewModels<HelpBankAccountViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHelpBankAccountBinding) {
        // Set before retry, which is the first call that uses it. requireArguments throws if the
        // fragment was made without newInstance.
        viewModel.state.bankId.value = requireArguments().getString(ARG_BANK_ID)
        binding.setViewModel(viewModel)
        viewModel.retry()
    }

    companion object {
        private const val ARG_BANK_ID = "bank_id"

        fun newInstance(bankId: String) = HelpBankAccountFragment().apply {
            arguments = Bundle().apply { putString(ARG_BANK_ID, bankId) }
        }
    }
}
