/*
 * Shows the amount and pay day from its arguments, lists the broker's bank accounts as buttons and
 * starts the view model once. Each button's tap passes the account and its index to
 * selectBankAccount. Start-up is guarded by capitalMarket being null, so with the fragment-scoped
 * view model a recreated view reuses the state instead of calling initialize again. The text and
 * the account list are still redrawn from the arguments and the live data.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.ui.base.BaseFragment
import extensions.putArgs
import qa.FragmentBrokerCashOutConfirmationBinding

/**
 * The cash-out's confirmation: the amount and the day it is paid, and the broker's bank accounts,
 * one of which is chosen to be paid into before the request goes.
 */
class BrokerCashOutConfirmationFragment :
    BaseFragment<BrokerCashOutConfirmationViewModel, FragmentBrokerCashOutConfirmationBinding>() {

    override val layoutId = R.layout.fragment_broker_cash_out_confirmation

    override val viewModel: BrokerCashOutConfirmationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerCashOutConfirmationViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerCashOutConfirmationBinding) {
        val args = requireArguments()
        // The balance is required; a bundle without it throws here.
        val balance = args.getParcelable<AvailableBalance>(BALANCE)!!
        // An absent amount reads as 0.
        val amount = args.getLong(AMOUNT)
        // The date comes from the balance, so the confirmation shows the day of the balance picked
        // earlier.
        binding.textAmount.text = getString(R.string.broker_cash_out_confirm_amount, amount, balance.getPersianDate())
        binding.setViewModel(viewModel)
        viewModel.getState().brokerBankAccounts.observe(viewLifecycleOwner) { accounts ->
            binding.layoutAccounts.removeAllViews()
            // The layout is emptied before each rebuild so rows are not repeated.
            accounts.forEachIndexed { index, account ->
                binding.layoutAccounts.addView(Button(requireContext()).apply {
                    text = getString(R.string.broker_cash_out_account_row, account.name, account.number)
                    setOnClickListener { viewModel.selectBankAccount(account, index) }
                })
            }
        }
        if (viewModel.getState().capitalMarket == null) {
            // brokerCode is also required through !!, while levantId may be null.
            viewModel.initialize(args.getString(BROKER_CODE)!!, balance, amount, amount, args.getString(LEVANT_ID))
        }
    }

    companion object {
        private const val BROKER_CODE = "broker_code"
        private const val BALANCE = "balance"
        private const val AMOUNT = "amount"
        private const val LEVANT_ID = "levant_id"

        fun newInstance(brokerCode: String, balance: AvailableBalance, amount: Long, levantId: String?) =
            BrokerCashOutConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putArgs(BROKER_CODE to brokerCode, BALANCE to balance, AMOUNT to amount, LEVANT_ID to levantId)
                }
            }
    }
}
