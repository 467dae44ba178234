package digital.kian.kiandigital.ui.main.bankaccount.home

import databinding.FragmentHomeAddBankAccountDialogBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The banks an account can be added from; choosing one opens its accounts (or the bank's sign-in
 * first) and closes the sheet.
 */
class HomeAddBankAccountDialog :
    BaseBottomSheetFragment<HomeAddBankAccountDialogViewModel, FragmentHomeAddBankAccountDialogBinding>() {

    override val layoutId = R.layout.fragment_home_add_bank_account_dialog
    override val viewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[HomeAddBankAccountDialogViewModel::class.java]
    }

    override fun onBind(binding: FragmentHomeAddBankAccountDialogBinding) {
        binding.setViewModel(viewModel)
        viewModel.progress.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "home_add_bank_account"
    }
}
