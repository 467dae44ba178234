/*
 * Drives an inflated bank-account form from the view model's state LiveData. The IBAN field and
 * the default check box mirror state.sheba and state.isDefault in both directions; submit calls
 * submit(), and each change to state.submitted rewrites the account text from bankAccountList. The
 * IBAN sheet and the account-number sheet are children of this fragment. The IBAN sheet's result
 * returns through the child fragment manager and is stored without its IR prefix. The view model
 * is set up only on a first creation, with an empty account list and StageMode.NEW.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccountList
import digital.kian.kiandigital.presentation.onboarding.stage.StageMode
import digital.kian.kiandigital.ui.onboarding.onboarding.bankaccount.AccountNumberBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.iban.add.AddIbanBottomSheet
import javax.inject.Inject

/**
 * The bank-account step: the IBAN typed without its IR prefix (the view model's filters), whether
 * it is the default account (the IBAN sheet fills it too); submitting looks the IBAN up and lists the
 * account with its owner and number, whose sheet shows the number. No binding layout names this
 * page, so it inflates its own.
 */
class BankAccountFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BankAccountViewModel::class.java) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sejam_bank_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sheba = view.findViewById<EditText>(R.id.edit_sheba)
        val isDefault = view.findViewById<CheckBox>(R.id.check_default)
        val accounts = view.findViewById<TextView>(R.id.text_accounts)
        // Filters are set before any text is written, so text set later, from state or from the
        // sheet's result, passes through them too; the !! throws if the view model has no filters
        // yet.
        sheba.filters = viewModel.inputFilters.value!!
        // Guarded so that a recreated view keeps the view model's state instead of resetting it to
        // an empty list.
        if (savedInstanceState == null) {
            viewModel.setApplicationId(requireArguments().getString(APPLICATION_ID))
            viewModel.setup(null, BankAccountList(mutableListOf()), emptyList(), StageMode.NEW, null)
        }
        // The equality check keeps the echo of a typed value from rewriting the field and firing
        // doAfterTextChanged again.
        viewModel.state.sheba.observe(viewLifecycleOwner) { if (it != sheba.text.toString()) sheba.setText(it) }
        // A null value leaves the box unchecked.
        viewModel.state.isDefault.observe(viewLifecycleOwner) { isDefault.isChecked = it == true }
        viewModel.state.submitted.observe(viewLifecycleOwner) {
            // Each account becomes one line of its non-null name, account number and IBAN joined
            // by spaces, e.g. an account with no name shows only its number and IBAN; a null list
            // gives an empty text.
            accounts.text = viewModel.bankAccountList?.accounts.orEmpty()
                .joinToString("\n") { account -> listOfNotNull(account.name, account.accountNumber, account.sheba).joinToString(" ") }
        }
        sheba.doAfterTextChanged { viewModel.state.sheba.value = it.toString() }
        isDefault.setOnCheckedChangeListener { _, checked -> viewModel.state.isDefault.value = checked }
        view.findViewById<View>(R.id.button_submit).setOnClickListener { viewModel.submit() }
        view.findViewById<View>(R.id.button_add_iban).setOnClickListener {
            AddIbanBottomSheet.newInstance(viewModel.state.sheba.value).show(childFragmentManager, AddIbanBottomSheet.TAG)
        }
        childFragmentManager.setFragmentResultListener(AddIbanBottomSheet.RESULT, viewLifecycleOwner) { _, result ->
            viewModel.state.sheba.value = result.getString(AddIbanBottomSheet.IBAN)!!.removePrefix("IR")
        }
        accounts.setOnClickListener {
            AccountNumberBottomSheet.newInstance(viewModel.bankAccount?.accountNumber).show(childFragmentManager, AccountNumberBottomSheet.TAG)
        }
    }

    companion object {
        const val TAG = "sejam_bank_account"
        private const val APPLICATION_ID = "applicationId"

        fun newInstance(applicationId: String) = BankAccountFragment().apply { arguments = bundleOf(APPLICATION_ID to applicationId) }
    }
}
