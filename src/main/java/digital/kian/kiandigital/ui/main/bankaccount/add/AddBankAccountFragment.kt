/*
 * The bank id from the arguments is written into the view model's state before anything else. Then
 * the accounts observer rebuilds the list adapter and the added flag closes the screen.
 * loadConfigBankList starts the loading only after the observers are in place, so its results
 * reach them.
 */
package digital.kian.kiandigital.ui.main.bankaccount.add

import adapter.BindingListAdapter
import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentAddBankAccountBinding

/**
 * Adds an account of a bank: the user's accounts at the bank, one to choose (a single one comes
 * chosen), then submit; once added the screen closes.
 */
class AddBankAccountFragment : BaseFragment<AddBankAccountViewModel, FragmentAddBankAccountBinding>() {

    override val layoutId = R.layout.fragment_add_bank_account
    override val viewModel by viewModels<AddBankAccountViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentAddBankAccountBinding) {
        // requireArguments throws if the fragment was not built through newInstance. The id is set
        // before binding and loading so both see the bank.
        viewModel.getState().bankId.value = requireArguments().getString(ARG_BANK_ID)
        binding.setViewModel(viewModel)
        // Each emission replaces the adapter, and a null list shows as an empty one.
        viewModel.getState().bankAccounts.observe(viewLifecycleOwner) { accounts ->
            binding.setAdapter(BindingListAdapter(R.layout.list_item_add_bank_account, accounts.orEmpty(), viewModel))
        }
        // Only a true value closes the screen; false leaves it open.
        viewModel.getState().bankAccountAdded.observe(viewLifecycleOwner) { added -> if (added) viewModel.closeScreen() }
        viewModel.loadConfigBankList()
    }

    companion object {
        private const val ARG_BANK_ID = "bank_id"

        fun newInstance(bankId: String) = AddBankAccountFragment().apply {
            arguments = Bundle().apply { putString(ARG_BANK_ID, bankId) }
        }
    }
}
