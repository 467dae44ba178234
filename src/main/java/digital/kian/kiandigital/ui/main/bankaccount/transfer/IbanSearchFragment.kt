/*
 * The view model supplies the saved IBANs for the list and emits the one the user chooses. The
 * fragment turns that choice into a fragment result on the parent manager, then pops itself so the
 * screen below receives it.
 */
package digital.kian.kiandigital.ui.main.bankaccount.transfer

import adapter.BindingListAdapter
import android.os.Bundle
import databinding.FragmentIbanSearchBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The saved IBANs with their banks: one is chosen as the transfer's destination (handed back as
 * the RESULT_IBAN fragment result) or deleted after a confirmation.
 */
class IbanSearchFragment : BaseFragment<IbanSearchViewModel, FragmentIbanSearchBinding>() {

    override val layoutId = R.layout.fragment_iban_search
    override val viewModel by viewModels<IbanSearchViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentIbanSearchBinding) {
        binding.setViewModel(viewModel)
        // A new adapter is built on every emission, over a copy of the IBANs.
        viewModel.getAllIbans().observe(viewLifecycleOwner) { ibans ->
            binding.setAdapter(BindingListAdapter(R.layout.item_save_iban_adapter, ibans.toList(), viewModel))
        }
        // The identifier is sent under KEY_IBAN in the RESULT_IBAN result. A listener registered
        // on the same parent manager for that key receives it, and then this screen leaves the
        // back stack.
        viewModel.getSelectedIban().observe(viewLifecycleOwner) { iban ->
            parentFragmentManager.setFragmentResult(RESULT_IBAN, Bundle().apply { putString(KEY_IBAN, iban.identifier) })
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        const val RESULT_IBAN = "iban_search"
        const val KEY_IBAN = "iban"
    }
}
