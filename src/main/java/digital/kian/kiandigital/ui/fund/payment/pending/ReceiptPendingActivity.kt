package digital.kian.kiandigital.ui.fund.payment.pending

import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.R
import qa.ActivityReceiptPendingBinding

class ReceiptPendingActivity : BaseActivity<ReceiptPendingViewModel, ActivityReceiptPendingBinding>() {
    override val layoutId: Int get() = R.layout.activity_receipt_pending

    /**
     * Built lazily, so viewModelFactory is read on first access rather than during construction.
     */
    override val viewModel: ReceiptPendingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReceiptPendingViewModel::class.java]
    }

    /**
     * The layout's binding expressions see viewModel only after this assignment.
     */
    override fun onBind(binding: ActivityReceiptPendingBinding){
         binding.viewModel = viewModel
    }
}
