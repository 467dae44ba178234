package digital.kian.kiandigital.ui.main.activities.filter

import adapter.BindingListAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentTransactionFilterBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Filters the activities by status and by the person they were done for (the user or someone the
 * user acts for); apply hands the choice to the FilterListener it is shown for (its target or
 * parent fragment) and closes.
 */
class FilterMyActivityDialog :
    BaseBottomSheetFragment<FilterMyActivityViewModel, FragmentTransactionFilterBinding>() {

    /** Receives the chosen status (ALL for any) and person's id (null for anyone). */
    interface FilterListener {
        fun onFilterApplied(status: TransactionStatus?, query: String?)
    }

    override val layoutId = R.layout.fragment_transaction_filter
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FilterMyActivityViewModel::class.java)
    }

    override fun onBind(binding: FragmentTransactionFilterBinding) {
        @Suppress("DEPRECATION")
        viewModel.setListener((targetFragment ?: parentFragment) as? FilterMyActivityDialog.FilterListener)
        arguments?.let { args ->
            (args.getSerializable(ARG_STATUS) as? TransactionStatus)?.let(viewModel::setTransactionStatus)
            viewModel.filterByQuery(args.getString(ARG_QUERY))
        }
        binding.setViewModel(viewModel)
        binding.setStatusAdapter(BindingListAdapter(R.layout.item_filter, STATUSES, viewModel))
        viewModel.getFilterItems().observe(viewLifecycleOwner) { items ->
            binding.setPersonAdapter(BindingListAdapter(R.layout.item_other_filter_transaction, items, viewModel))
        }
        viewModel.getFilterApplied().observe(viewLifecycleOwner) { if (it) dismiss() }
        viewModel.loadRemoteProfile()
        viewModel.loadOthersList()
    }

    companion object {
        const val TAG = "filter_my_activity"
        private const val ARG_STATUS = "status"
        private const val ARG_QUERY = "query"
        private val STATUSES = listOf(
            TransactionStatus.ALL, TransactionStatus.SUCCESS, TransactionStatus.FAILED, TransactionStatus.IN_PROGRESS
        )

        fun newInstance(searchText: String?, status: TransactionStatus?) = FilterMyActivityDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_QUERY, searchText)
                putSerializable(ARG_STATUS, status ?: TransactionStatus.ALL)
            }
        }
    }
}
