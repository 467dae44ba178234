/*
 * Passes each type the sheet's view model emits to the activity-scoped list view model, then
 * closes the sheet. LiveData hands a new observer its current value, so a type already held when
 * the view is bound would apply at once and close the sheet.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentBrokerFilterBinding

/** The transaction type filter over the broker's transaction list: the type applied reloads the list. */
class BrokerFilterFragment : BaseBottomSheetFragment<BrokerFilterViewModel, FragmentBrokerFilterBinding>() {

    override val layoutId = R.layout.fragment_broker_filter

    override val viewModel: BrokerFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerFilterViewModel::class.java)
    }

    private val listViewModel: BrokerageTransactionListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(BrokerageTransactionListViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerFilterBinding) {
        binding.viewModel = viewModel
        viewModel.selectedType.observe(viewLifecycleOwner) {
            listViewModel.setTransactionType(it)
            dismiss()
        }
    }

    companion object {
        const val TAG = "BrokerFilterFragment"
    }
}
