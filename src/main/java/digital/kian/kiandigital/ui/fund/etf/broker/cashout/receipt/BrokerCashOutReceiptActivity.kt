package digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.ActivityBrokerCashOutReceiptBinding
import digital.kian.kiandigital.R

/**
 * Shows a finished broker cash-out's date and amount, passed in by the launcher through the extras
 * that invoke builds.
 */
class BrokerCashOutReceiptActivity :
    BaseActivity<BrokerCashOutReceiptViewModel, ActivityBrokerCashOutReceiptBinding>() {

    private val viewModelLazy by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerCashOutReceiptViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_broker_cash_out_receipt

    override val viewModel: BrokerCashOutReceiptViewModel
        get() = viewModelLazy

    override fun onBind(binding: ActivityBrokerCashOutReceiptBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // Each extra is applied only when present, so a missing date or amount leaves that field
        // of the receipt state unchanged.
        intent?.let {
            it.getStringExtra("Date")?.let { date -> viewModel.state.updateDate(date) }
            it.getStringExtra("Amount")?.let { amount -> viewModel.state.updateAmount(amount) }
        }
    }

    companion object {
        /**
         * Keys must match the ones read in onBindingCreated.
         */
        operator fun invoke(date: String, amount: String) = Bundle().apply {
            putString("Date", date)
            putString("Amount", amount)
        }
    }
}
