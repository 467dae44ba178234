package digital.kian.kiandigital.ui.fund.payment.pending

import androidx.lifecycle.ViewModelProvider
import cc.BaseActivity
import digital.kian.kiandigital.R
import databinding.ReceiptPendingBinding

class ReceiptPendingActivity : BaseActivity<ReceiptPendingViewModel, ReceiptPendingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_receipt_pending

    /**
     * Built lazily, so viewModelFactory is read on first access rather than during construction.
     */
    override val viewModel: ReceiptPendingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReceiptPendingViewModel::class.java]
    }

    /**
     * The layout's binding expressions see viewModel only after this assignment.
     */
    override fun bindViewModel(binding: ReceiptPendingBinding){
         binding.viewModel = viewModel
    }
}
