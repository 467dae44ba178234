/*
 * The account is read from the arguments each time it is used. Its bank id and number drive both
 * the first page of statements loaded here and the full list that "show all" opens. A missing bank
 * id or number is sent as an empty string in both places.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import android.os.Bundle
import androidx.core.os.bundleOf
import databinding.FragmentHomeBankAccountDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** One activated bank account: its owner and number, and its bank's statements ("show all" lists them all). */
class HomeBankAccountDetailsFragment :
    BaseFragment<HomeBankAccountDetailsViewModel, FragmentHomeBankAccountDetailsBinding>() {

    override val layoutId = R.layout.fragment_home_bank_account_details
    override val viewModel by viewModels<HomeBankAccountDetailsViewModel>(ViewModelScope.FRAGMENT)

    /**
     * Read from the arguments on every access. The !! throws if the fragment was built without an
     * account, so newInstance is the way to create it.
     */
    val account: ActivatedBankAccountResponse
        get() = requireArguments().getParcelable(ARG_ACCOUNT)!!

    override fun onBind(binding: FragmentHomeBankAccountDetailsBinding) {
        binding.setViewModel(viewModel)
        binding.setAccount(account, requireArguments().getString(ARG_FULL_NAME))
        // Replaces whatever fragment fills action_container and adds to the back stack, so back
        // returns to this screen.
        binding.onShowAll = Runnable {
            parentFragmentManager.beginTransaction()
                .replace(R.id.action_container, HomeBankAccountDetailsListFragment.newInstance(account.bankId.orEmpty(), account.accountNumber.orEmpty()))
                .addToBackStack(null)
                .commit()
        }
        // Loads only the first page: offset 0 and the state's page size.
        viewModel.loadStatements(account.bankId.orEmpty(), account.accountNumber.orEmpty(), 0, viewModel.state.pageSize)
    }

    companion object {
        private const val ARG_ACCOUNT = "activated_bank_account"
        private const val ARG_FULL_NAME = "full_name"

        fun newInstance(account: ActivatedBankAccountResponse, fullName: String) =
            HomeBankAccountDetailsFragment().apply {
                arguments = bundleOf(ARG_ACCOUNT to account, ARG_FULL_NAME to fullName)
            }
    }
}
