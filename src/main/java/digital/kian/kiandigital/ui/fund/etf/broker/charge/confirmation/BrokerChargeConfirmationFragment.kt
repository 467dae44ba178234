/*
 * Shows the charge amount, lists the payment terminals the view model gives, and pays once the
 * market check allows it. A tap stores the terminal in chosen and calls tryPlaceOrder; the
 * workingHourLive observer then pays only when a terminal is stored and the value is true. The
 * fund code, name and order unit come from the amount step's activity-scoped state, and the charge
 * type from the activity-scoped charge view model, so both must already hold this charge's values.
 * setConfirmationData runs after both observers are in place.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.TerminalDTOList
import digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountBottomSheet
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.charge.amount.BrokerChargeAmountViewModel
import qa.FragmentBrokerChargeConfirmationBinding

/**
 * The broker charge's confirmation: the amount entered, the buying power it makes and the payment
 * methods the charge's request gives; choosing one checks the market and opens its payment page.
 */
class BrokerChargeConfirmationFragment :
    BaseFragment<BrokerChargeConfirmationViewModel, FragmentBrokerChargeConfirmationBinding>() {

    override val layoutId = R.layout.fragment_broker_charge_confirmation

    override val viewModel: BrokerChargeConfirmationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerChargeConfirmationViewModel::class.java)
    }

    /**
     * The terminal picked and not yet paid with. It is held only in this fragment instance and is
     * null when no choice is pending.
     */
    private var chosen: TerminalDTOList? = null

    override fun onBind(binding: FragmentBrokerChargeConfirmationBinding) {
        val amountStep = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerChargeAmountViewModel::class.java).state
        val charge = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerChargeViewModel::class.java)
        val amount = requireArguments().getLong(AMOUNT)
        binding.textAmount.text = getString(R.string.broker_charge_amount, viewModel.formatAmount(amount))
        binding.setViewModel(viewModel)
        viewModel.terminalsLive.observe(viewLifecycleOwner) { terminals ->
            binding.layoutTerminals.removeAllViews()
            terminals.forEach { terminal ->
                binding.layoutTerminals.addView(Button(requireContext()).apply {
                    // The PSP name is shown, or else the gateway type's name.
                    text = terminal.pspName ?: terminal.gatewayType?.name
                    // Only an explicit false disables a terminal; a null allowed counts as
                    // allowed.
                    isEnabled = terminal.allowed != false
                    setOnClickListener { chosen = terminal; viewModel.tryPlaceOrder() }
                })
            }
        }
        // As the fund buy pays: a bank receipt (RCP) on its page, the other methods on the bank's;
        // once for the method chosen (the live data gives its last value again when the page shows again).
        viewModel.workingHourLive.observe(viewLifecycleOwner) { open ->
            val terminal = chosen?.takeIf { open == true } ?: return@observe
            // A false or null value returns before this line, so the choice stays pending and a
            // later true value still pays with it.
            chosen = null
            if (terminal.gatewayType == GatewayType.RCP) {
                viewModel.payWithCharge(
                    amountStep.dsCode.orEmpty(), amountStep.dsName, charge.chargeType, null, ""
                )
            } else {
                // Other gateways go through the OTP sheet with the amount and the view model's
                // paymentResNum.
                VerifyOtpBankAccountBottomSheet.newInstance(amount, viewModel.paymentResNum)
                    .show(parentFragmentManager, VerifyOtpBankAccountBottomSheet.TAG)
            }
        }
        viewModel.setConfirmationData(amount, amountStep.brokerOverview, amountStep.dsCode, shrCnt = amountStep.orderUnit)
    }

    companion object {
        private const val AMOUNT = "amount"
        private const val DESCRIPTION = "description"

        fun newInstance(amount: Long, description: String) = BrokerChargeConfirmationFragment().apply {
            arguments = Bundle().apply {
                putLong(AMOUNT, amount)
                putString(DESCRIPTION, description)
            }
        }
    }
}
