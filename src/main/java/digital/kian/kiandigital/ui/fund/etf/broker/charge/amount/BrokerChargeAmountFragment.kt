/*
 * Fills the activity-scoped charge amount state from the arguments each time the view is bound.
 * configure gets a fixed 0L with the broker overview, then the fund code, name and order unit are
 * copied in. newInstance writes a null amount as 0L, and only a positive amount is put into the
 * state, so null, 0 or a negative amount leaves the state's amount as it was. For example, amount
 * 500000 sets it, while amount null stores 0L and sets nothing.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge.amount

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.base.BaseFragment
import extensions.putArgs
import qa.FragmentBrokerChargeAmountBinding

/**
 * The broker charge's amount step, for the broker given (and, for a buy's shortfall, its fund and
 * units). Its view model lives with the charge screen, so the confirmation reads the same broker.
 */
class BrokerChargeAmountFragment : BaseFragment<BrokerChargeAmountViewModel, FragmentBrokerChargeAmountBinding>() {

    override val layoutId = R.layout.fragment_broker_charge_amount

    override val viewModel: BrokerChargeAmountViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerChargeAmountViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerChargeAmountBinding) {
        val args = requireArguments()
        viewModel.configure(0L, args.getParcelable(BROKER_OVERVIEW))
        viewModel.state.dsCode = args.getString(DS_CODE)
        // A missing name becomes an empty string; a missing code stays null.
        viewModel.state.dsName = args.getString(DS_NAME).orEmpty()
        // A missing order unit reads as 0.
        viewModel.state.orderUnit = args.getLong(ORDER_UNIT)
        args.getLong(AMOUNT).takeIf { it > 0 }?.let { viewModel.state.amount.value = it }
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val BROKER_OVERVIEW = "broker_overview"
        private const val AMOUNT = "amount"
        private const val DS_CODE = "ds_code"
        private const val DS_NAME = "ds_name"
        private const val ORDER_UNIT = "order_unit"

        fun newInstance(brokerOverview: BrokerOverview, amount: Long?, dsCode: String?, dsName: String?, orderUnit: Long) =
            BrokerChargeAmountFragment().apply {
                arguments = Bundle().apply {
                    putArgs(BROKER_OVERVIEW to brokerOverview, AMOUNT to (amount ?: 0L), DS_CODE to dsCode, DS_NAME to dsName,
                        ORDER_UNIT to orderUnit)
                }
            }
    }
}
