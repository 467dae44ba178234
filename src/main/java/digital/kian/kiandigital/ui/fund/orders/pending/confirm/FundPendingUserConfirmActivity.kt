/*
 * Lets the user confirm a pending fund order. onBind reads the extras that createArgs writes and
 * copies the reference code, ds_code and item into the view model. It then passes the sell amount
 * and the item's unit count to updateAmounts.
 */
package digital.kian.kiandigital.ui.fund.orders.pending.confirm

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.FundPendingUserConfirmBinding2
import digital.kian.kiandigital.R
import model.FundPendingItem

class FundPendingUserConfirmActivity : BaseActivity<FundPendingUserConfirmViewModel, FundPendingUserConfirmBinding2>() {

    override val viewModel: FundPendingUserConfirmViewModel get() {
        return fpViewModel
    }

    private val fpViewModel: FundPendingUserConfirmViewModel by lazy {
        ViewModelProviders.of(
                this, viewModelFactory
        ).get(FundPendingUserConfirmViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.activity_fund_pending_user_confirm
    }

    override fun onBind(binding: FundPendingUserConfirmBinding2) {
        super.onBind(binding)
        binding.viewModel = viewModel

        intent?.let {
            // levant_id may be absent, which leaves refCode null.
            viewModel.refCode = (it.getStringExtra("levant_id"))
            // Overrides dsCode only when the extra exists; otherwise the view model keeps its
            // current value.
            it.getStringExtra("ds_code")?.let { dsCode ->
                viewModel.dsCode = (dsCode)
            }
            viewModel.item = (it.getParcelableExtra("fund_pending_item")!!)
            // Defaults to 0 when the extra is missing.
            var unitSellAmount = it.getLongExtra("unit_sell_amount", 0)
            // Reads the item just set above, so it must stay after setItem. A null unit count
            // throws here.
            val units: Int = viewModel.item.units!!.toInt()
            // Receives the amount and unit count read above; nothing else in onBind updates the
            // amounts.
            viewModel.updateAmounts(unitSellAmount, units )
        }
    }


    companion object {
        /**
         * No unit count is passed; it is taken from the item instead.
         */
        fun createArgs(item: FundPendingItem, dsCode: String, unitSellAmount: Long, levantId: String?): Bundle {
            val b = Bundle()
            b.putParcelable("fund_pending_item", item)
            b.putString("ds_code", dsCode)
            b.putLong("unit_sell_amount", unitSellAmount)
            b.putString("levant_id", levantId)
            return b
        }
    }
}
