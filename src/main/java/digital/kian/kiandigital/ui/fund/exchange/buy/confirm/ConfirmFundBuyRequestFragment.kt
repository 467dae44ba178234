/*
 * Confirms a fund buy and drives its payment. onBind shows the fund name and amount, gives the
 * view model the payment reference held by the activity's FundExchangeViewModel along with the
 * order, and observes two LiveData. The terminal list becomes one button per payment method, and a
 * gateway flag triggers pay() when true. A tapped button records its terminal in chosen: ACH and
 * RTGS first look up the deposit account from the typed bank id and account number, while other
 * methods go straight to the market check. pay() then routes on the chosen terminal's gateway
 * type.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.confirm

import android.os.Bundle
import android.widget.Button
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.ui.fund.exchange.FundExchangeViewModel
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentConfirmFundBuyRequestBinding
import digital.kian.kiandigital.data.model.payment.TerminalDTOList
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryFragment

/** The buy order's confirmation: the fund and amount, then the payment the view model asks for. */
class ConfirmFundBuyRequestFragment :
    BaseFragment<ConfirmFundBuyRequestViewModel, FragmentConfirmFundBuyRequestBinding>() {

    override val layoutId = R.layout.fragment_confirm_fund_buy_request
    override val viewModel by viewModels<ConfirmFundBuyRequestViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentConfirmFundBuyRequestBinding) {
        val overview = requireArguments().getParcelable<FundOverview>(OVERVIEW)
        val amount = requireArguments().getLong(AMOUNT)
        binding.textFundName.text = overview?.name
        // Shown as the raw number; a missing amount argument reads as 0.
        binding.textAmount.text = amount.toString()
        binding.setViewModel(viewModel)
        // The FundExchangeViewModel is activity-scoped, so levantId is whatever the exchange flow
        // stored there before this page.
        viewModel.setPaymentReference(ViewModelProvider(requireActivity(), viewModelFactory)[FundExchangeViewModel::class.java].levantId)
        viewModel.setOrderParams(overview, amount, 0, null)
        viewModel.getTerminalListLiveData().observe(viewLifecycleOwner) { terminals -> showTerminals(binding, terminals) }
        // Only a true value pays; null or false does nothing.
        viewModel.getTerminalGatewayLiveData().observe(viewLifecycleOwner) { open -> if (open == true) pay() }
    }

    /**
     * The terminal last tapped. pay() uses it and returns early while it is null, e.g. after the
     * fragment is recreated, since this is a plain field.
     */
    private var chosen: TerminalDTOList? = null

    /** A button per payment method (terminal); choosing one checks the market before paying. */
    private fun showTerminals(binding: FragmentConfirmFundBuyRequestBinding, terminals: List<TerminalDTOList>) {
        // Cleared first so that a new list replaces the buttons instead of adding to them.
        binding.layoutTerminals.removeAllViews()
        terminals.forEach { terminal ->
            binding.layoutTerminals.addView(Button(requireContext()).apply {
                text = terminal.pspName ?: terminal.gatewayType?.name
                // A terminal with allowed null counts as enabled; only an explicit false disables
                // it.
                isEnabled = terminal.allowed != false
                setOnClickListener {
                    chosen = terminal
                    terminal.gatewayType?.let(viewModel::setGatewayType)
                    // Transfers need the source account before the market check, so for them
                    // requestMarketState runs only after getDepositAccount succeeds.
                    if (terminal.gatewayType == GatewayType.ACH || terminal.gatewayType == GatewayType.RTGS) {
                        chooseSourceAccount(binding, terminal)
                    } else {
                        viewModel.requestMarketState()
                    }
                }
            })
        }
    }

    /** A transfer is paid from the user's account entered: its id at the payment service goes on the terminal. */
    private fun chooseSourceAccount(binding: FragmentConfirmFundBuyRequestBinding, terminal: TerminalDTOList) {
        // Read once at tap time, so the values sent in the lookup are the same ones written to the
        // terminal on success.
        val bankId = binding.editBankId.text.toString()
        val accountNumber = binding.editAccountNumber.text.toString()
        viewModel.getDepositAccount({ response ->
            when (response) {
                is SuccessResponse -> {
                    // A success clears any earlier error. An error only shows its message, so no
                    // market check and no payment follow.
                    binding.textError.text = null
                    terminal.bankId = bankId
                    terminal.bankAccountNumber = accountNumber
                    // This terminal is the object held in chosen, so these fields are what
                    // submitAchRtgsPayment later receives.
                    terminal.tangoAccountNumber = response.value.accountNumber
                    terminal.depositTitle = response.value.depositTitle
                    terminal.availableBalance = response.value.availableBalance
                    viewModel.requestMarketState()
                }
                is ErrorResponse -> binding.textError.text = response.error.message
            }
        }, bankId, accountNumber)
    }

    /** A transfer (ACH, RTGS) is submitted here, a bank receipt (RCP) entered on its page; other methods go to the payment page. */
    private fun pay() {
        val terminal = chosen ?: return
        // A null gateway type falls to the else branch and opens the fund purchase page.
        when (terminal.gatewayType) {
            GatewayType.ACH, GatewayType.RTGS -> viewModel.submitAchRtgsPayment(terminal)
            GatewayType.RCP -> enterReceipt()
            else -> viewModel.openFundPurchase()
        }
    }

    /** The order's payment reference is the code its receipt is uploaded and submitted under. */
    private fun enterReceipt() {
        // Without an overview in the fund state, the receipt page is not opened.
        val overview = viewModel.getFundState().fundOverview().value ?: return
        val owner = ViewModelProvider(requireActivity(), viewModelFactory)[FundExchangeViewModel::class.java].ownerName ?: ""
        // Replaces the page in fund_exchange_container and adds it to the back stack, so back
        // returns here. The receipt is always for a NonETF fund, with amount 0 and owner empty
        // when their values are missing.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fund_exchange_container, ReceiptDataEntryFragment.newInstance(
                overview.dsCode, overview.name ?: "", FundType.NonETF, viewModel.getFundState().amount().value?.toLong() ?: 0L,
                viewModel.getPaymentReferenceNumber(), owner
            ), ReceiptDataEntryFragment.TAG)
            .addToBackStack(null).commit()
    }

    companion object {
        const val TAG = "ConfirmFundBuyRequestFragment"
        private const val OVERVIEW = "overview"
        private const val AMOUNT = "amount"
        private const val PAYMENT_METHOD = "payment_method"

        /**
         * A null amount is stored as 0.
         */
        fun newInstance(overview: FundOverview, amount: Long?, paymentMethod: PaymentMethodEnum?) =
            ConfirmFundBuyRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OVERVIEW, overview)
                    putLong(AMOUNT, amount ?: 0L)
                    putSerializable(PAYMENT_METHOD, paymentMethod)
                }
            }
    }
}
