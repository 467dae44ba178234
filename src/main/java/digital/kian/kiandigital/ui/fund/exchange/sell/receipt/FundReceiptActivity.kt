package digital.kian.kiandigital.ui.fund.exchange.sell.receipt

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import extensions.putExtras
import qa.ActivityFundSellReceiptBinding

/**
 * Receipt screen for a fund order. Its state is filled only from the extras written by create().
 */
class FundReceiptActivity : BaseActivity<FundReceiptViewModel?, ActivityFundSellReceiptBinding>() {

    companion object {
        private const val BUNDLE_DS_CODE = "BUNDLE_DS_CODE"
        private const val BUNDLE_DS_NAME = "BUNDLE_DS_NAME"
        private const val BUNDLE_FUND_TYPE = "BUNDLE_FUND_TYPE"
        private const val BUNDLE_FUND_ORDER_TYPE = "BUNDLE_FUND_ORDER_TYPE"
        private const val BUNDLE_ORDER_UNIT = "BUNDLE_ORDER_UNIT"
        private const val BUNDLE_ORDER_AMOUNT = "BUNDLE_ORDER_AMOUNT"
        private const val BUNDLE_SELL_PROBATION_DURATION = "BUNDLE_SELL_PROBATION_DURATION"

        /**
         * Keys written here must match those read in readIntentExtras. The probation duration is
         * stored as a nullable Int.
         */
        fun create(
            dsCode: String,
            dsName: String,
            fundType: FundType?,
            fundOrderType: FundOrderTypeEnum,
            orderUnit: String,
            orderAmount: String,
            sellProbationDuration: Int?
        ): Bundle = Bundle().apply {
            putExtras(
                BUNDLE_DS_CODE to dsCode,
                BUNDLE_DS_NAME to dsName,
                BUNDLE_FUND_TYPE to fundType,
                BUNDLE_FUND_ORDER_TYPE to fundOrderType,
                BUNDLE_ORDER_UNIT to orderUnit,
                BUNDLE_ORDER_AMOUNT to orderAmount,
                BUNDLE_SELL_PROBATION_DURATION to sellProbationDuration
            )
        }
    }

    /**
     * Any missing extra falls back to a default: empty strings, NonETF, SELL, and 0 for the
     * probation duration.
     */
    private fun readIntentExtras() {
        intent?.extras?.apply {
            viewModel.state.setDsCode(getString(BUNDLE_DS_CODE) ?: "")
            viewModel.state.setDsName(getString(BUNDLE_DS_NAME) ?: "")
            viewModel.state.setFundType(getParcelable(BUNDLE_FUND_TYPE) ?: FundType.NonETF)
            viewModel.state.setOrderType(getParcelable(BUNDLE_FUND_ORDER_TYPE) ?: FundOrderTypeEnum.SELL)
            viewModel.state.setOrderUnit(getString(BUNDLE_ORDER_UNIT) ?: "")
            viewModel.state.setOrderAmount(getString(BUNDLE_ORDER_AMOUNT) ?: "")
            viewModel.state.setProbationDuration(getInt(BUNDLE_SELL_PROBATION_DURATION, 0))
        }
    }

    override val layoutId: Int get() = R.layout.activity_fund_sell_receipt

    override val viewModel: FundReceiptViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[FundReceiptViewModel::class.java]
    }

    /**
     * State is filled from the extras before the view model is handed to the binding.
     */
    override fun onBind(binding: ActivityFundSellReceiptBinding) {
        super.onBind(binding)
        readIntentExtras()
        binding.viewModel = viewModel
    }
}
