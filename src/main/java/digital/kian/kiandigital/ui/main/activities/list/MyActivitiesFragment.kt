/*
 * The fragment owns the list view model and sends both pickers' results straight into it through
 * the two listener interfaces. Every emitted list of activity items gets a new adapter. reload
 * starts the first load once the layout is bound.
 */
package digital.kian.kiandigital.ui.main.activities.list

import databinding.FragmentMyActivitiesBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeDialog
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityDialog

/**
 * The activities tab: the user's activities grouped by day, newest first, with the date-range and
 * filter pickers; a tap on an activity opens its details.
 */
class MyActivitiesFragment : BaseFragment<MyActivitiesListViewModel, FragmentMyActivitiesBinding>(),
    FilterMyActivityDialog.FilterListener, TransactionDateRangeDialog.DateRangeListener {

    override val layoutId = R.layout.fragment_my_activities
    override val viewModel by viewModels<MyActivitiesListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentMyActivitiesBinding) {
        binding.setViewModel(viewModel)
        // A new MyActivitiesAdapter is built on every emission over a copy of the items (toList).
        // The adapter keeps the list as it was when emitted.
        viewModel.activityItems.observe(viewLifecycleOwner) { items ->
            binding.setAdapter(MyActivitiesAdapter(items.toList(), viewModel))
        }
        viewModel.reload()
    }

    override fun onFilterApplied(status: TransactionStatus?, query: String?) = viewModel.setFilter(status, query)

    /**
     * startDate may be null while endDate is always given; both go to the view model unchanged.
     */
    override fun onDateRangeSelected(startDate: Long?, endDate: Long) = viewModel.setDateRange(startDate, endDate)
}
