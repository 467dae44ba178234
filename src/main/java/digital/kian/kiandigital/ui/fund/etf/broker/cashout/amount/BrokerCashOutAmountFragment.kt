/*
 * Opens the cash-out amount step from its arguments. The broker code, the chosen balance, the buy
 * power and the levant id all go to initialize in one call, and the available amount is shown from
 * the balance. The same keys are written by newInstance and read back here.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.ui.base.BaseFragment
import extensions.putArgs
import qa.FragmentBrokerCashOutAmountBinding

/** The cash-out's amount, out of the balance chosen; it goes on to the confirmation. */
class BrokerCashOutAmountFragment : BaseFragment<BrokerCashOutAmountViewModel, FragmentBrokerCashOutAmountBinding>() {

    override val layoutId = R.layout.fragment_broker_cash_out_amount

    override val viewModel: BrokerCashOutAmountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerCashOutAmountViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerCashOutAmountBinding) {
        val args = requireArguments()
        // The balance is read as nullable here; without it, the available text shows 0.
        val balance = args.getParcelable<AvailableBalance>(BALANCE)
        // Bundle.getLong gives 0 when the buy power key is absent.
        viewModel.initialize(args.getString(BROKER_CODE), args.getLong(BUY_POWER), balance, args.getString(LEVANT_ID))
        binding.textAvailable.text = getString(R.string.broker_cash_out_available, balance?.balance ?: 0L)
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val BROKER_CODE = "broker_code"
        private const val BALANCE = "balance"
        private const val BUY_POWER = "buy_power"
        private const val LEVANT_ID = "levant_id"

        /**
         * levantId may be null; the signature requires every other value.
         */
        fun newInstance(brokerCode: String, balance: AvailableBalance, buyPower: Long, levantId: String?) =
            BrokerCashOutAmountFragment().apply {
                arguments = Bundle().apply {
                    putArgs(BROKER_CODE to brokerCode, BALANCE to balance, BUY_POWER to buyPower, LEVANT_ID to levantId)
                }
            }
    }
}
