/*
 * The bank id and account number from the arguments are written into the view model's state before
 * binding. loadBankStatements then requests the statements for that account, and the view model
 * takes over paging from there.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import androidx.core.os.bundleOf
import databinding.FragmentHomeBankAccountDetailsListBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * All the bank's statement lines of one account, page by page; back closes.
 */
class HomeBankAccountDetailsListFragment :
    BaseFragment<HomeBankAccountDetailsListViewModel, FragmentHomeBankAccountDetailsListBinding>() {

    override val layoutId = R.layout.fragment_home_bank_account_details_list
    override val viewModel by viewModels<HomeBankAccountDetailsListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomeBankAccountDetailsListBinding) {
        val args = requireArguments()
        // Missing arguments become empty strings rather than null. Both values must be in state
        // before loadBankStatements runs.
        viewModel.state.bankId = args.getString(ARG_BANK_ID).orEmpty()
        viewModel.state.accountId = args.getString(ARG_ACCOUNT).orEmpty()
        binding.setViewModel(viewModel)
        viewModel.loadBankStatements()
    }

    companion object {
        private const val ARG_BANK_ID = "bank_id"
        private const val ARG_ACCOUNT = "account_number"

        fun newInstance(bankId: String, accountNumber: String) = HomeBankAccountDetailsListFragment().apply {
            // These keys must match the ones onBind reads; a mismatch leaves both ids empty.
            arguments = bundleOf(ARG_BANK_ID to bankId, ARG_ACCOUNT to accountNumber)
        }
    }
}
