/*
 * Shows the account number passed in its arguments and closes on the close button, after first
 * telling the view model.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.bankaccount

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentAccountNumberBottomSheetBinding

/** A listed bank account's number, with a button that closes the sheet. */
class AccountNumberBottomSheet : BaseBottomSheetFragment<AccountNumberBottomSheetViewModel, FragmentAccountNumberBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_account_number_bottom_sheet
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AccountNumberBottomSheetViewModel::class.java) }

    override fun onBind(binding: FragmentAccountNumberBottomSheetBinding) {
        // A null number, which newInstance accepts, leaves the text empty.
        binding.textAccountNumber.text = requireArguments().getString(ACCOUNT_NUMBER)
        // The binding is never given the view model here, so the close button's listener is set in
        // code.
        binding.buttonClose.setOnClickListener {
            viewModel.dismiss()
            dismiss()
        }
    }

    companion object {
        const val TAG = "account_number"
        private const val ACCOUNT_NUMBER = "accountNumber"

        fun newInstance(accountNumber: String?) = AccountNumberBottomSheet().apply { arguments = bundleOf(ACCOUNT_NUMBER to accountNumber) }
    }
}
