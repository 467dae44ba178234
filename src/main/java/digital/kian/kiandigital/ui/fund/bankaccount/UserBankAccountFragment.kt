/*
 * Shows the broker account row, then one row per bank account the view model's state displays. The
 * selected account id goes to the parent fragment manager under REQUEST_KEY. The broker row is
 * inflated once and added back at the top each time the list changes. Account rows are rebuilt
 * from scratch and kept in rows, so a single-item update can rebind one row by its index. The fund
 * is set on the state only while its fund code is empty.
 */
package digital.kian.kiandigital.ui.fund.bankaccount

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bindings.ListItemUserBankAccountBinding
import bindings.ListItemUserBankAccountBrokerBinding
import databinding.FragmentUserBankAccountBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import extensions.putArgs

/**
 * The user's bank accounts at the fund's broker, and the broker account itself: the one picked is
 * handed to the parent screen as a fragment result (an empty id for the broker account).
 */
class UserBankAccountFragment : BaseFragment<UserBankAccountViewModel, FragmentUserBankAccountBinding>() {

    override val layoutId = R.layout.fragment_user_bank_account
    override val viewModel: UserBankAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserBankAccountViewModel::class.java)
    }

    /**
     * Parallel to the displayed list: rows[i] shows account i, and the list is rebuilt whenever
     * the accounts change.
     */
    private val rows = mutableListOf<ListItemUserBankAccountBinding>()

    override fun onBind(binding: FragmentUserBankAccountBinding) {
        binding.setViewModel(viewModel)
        val state = viewModel.state
        val broker = DataBindingUtil.inflate<ListItemUserBankAccountBrokerBinding>(
            layoutInflater, R.layout.list_item_user_bank_account_broker, binding.layoutAccounts, false
        )
        // Gives the broker row's LiveData bindings a lifecycle, so they update while the view is
        // alive.
        broker.lifecycleOwner = viewLifecycleOwner
        broker.setViewModel(viewModel)
        state.getDisplayedBankAccounts().observe(viewLifecycleOwner) { accounts ->
            binding.layoutAccounts.removeAllViews()
            binding.layoutAccounts.addView(broker.root)
            rows.clear()
            // The index passed to setItem is each account's position in the displayed list.
            accounts.forEachIndexed { index, account ->
                val row = DataBindingUtil.inflate<ListItemUserBankAccountBinding>(
                    layoutInflater, R.layout.list_item_user_bank_account, binding.layoutAccounts, false
                )
                row.setItem(viewModel, account, index)
                binding.layoutAccounts.addView(row.root)
                rows.add(row)
            }
        }
        // Rebinds one existing row in place instead of rebuilding the whole list.
        state.getUpdatedItemIndex().observe(viewLifecycleOwner) { index ->
            state.getDisplayedBankAccounts().value?.getOrNull(index)?.let { rows.getOrNull(index)?.setItem(viewModel, it, index) }
        }
        state.getSelectedBankAccountId().observe(viewLifecycleOwner) {
            // Each emission posts a fragment result; a listener registered for REQUEST_KEY reads
            // the id under BANK_ACCOUNT_ID.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(BANK_ACCOUNT_ID to it))
        }
        val args = requireArguments()
        // Skipped when the state already has a fund code, so the fund and titles are not applied a
        // second time.
        if (state.getFundCode().isEmpty()) {
            // DS_CODE must be present; the non-null assertion throws without it.
            state.setFund(args.getString(DS_CODE)!!, args.getString(REQUEST_CODE))
            // Titles are updated only when the fragment was created for the broker.
            if (args.getBoolean(IS_BROKER)) viewModel.updateTitles()
        }
    }

    companion object {
        const val REQUEST_KEY = "user_bank_account"
        const val BANK_ACCOUNT_ID = "bank_account_id"
        private const val DS_CODE = "ds_code"
        private const val REQUEST_CODE = "request_code"
        private const val IS_BROKER = "is_broker"

        fun newInstance(dsCode: String, requestCode: String, isBroker: Boolean) = UserBankAccountFragment().apply {
            arguments = Bundle().apply { putArgs(DS_CODE to dsCode, REQUEST_CODE to requestCode, IS_BROKER to isBroker) }
        }
    }
}
