package digital.kian.kiandigital.ui.main.account.transaction.date

import adapter.BindingListAdapter
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentTransactionDateRangeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Picks the activities' date range: a preset (all, today, yesterday, the last 7 or 30 days) or a
 * start and end from the date picker; confirm hands the range to the DateRangeListener it is
 * shown for (its parent fragment or activity) and closes.
 */
class TransactionDateRangeDialog :
    BaseBottomSheetFragment<TransactionDateRangeViewModel, FragmentTransactionDateRangeBinding>() {

    /** Receives the confirmed range; a null start means no lower bound. */
    interface DateRangeListener {
        fun onDateRangeSelected(startDate: Long?, endDate: Long)
    }

    override val layoutId = R.layout.fragment_transaction_date_range
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransactionDateRangeViewModel::class.java)
    }

    override fun onBind(binding: FragmentTransactionDateRangeBinding) {
        viewModel.setListener((parentFragment ?: activity) as? DateRangeListener)
        binding.setViewModel(viewModel)
        val adapter = BindingListAdapter(R.layout.item_date_range, viewModel.ranges, viewModel)
        binding.setAdapter(adapter)
        viewModel.selectedIndex.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.closeEvent.observe(viewLifecycleOwner) { if (it) dismiss() }
    }

    companion object {
        const val TAG = "transaction_date_range"
    }
}
