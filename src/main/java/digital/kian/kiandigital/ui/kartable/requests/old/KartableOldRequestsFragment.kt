/*
 * Lists a business's old requests page by page, while the view model does the loading, sorting and
 * filtering. The levantId becomes the view model's query. Each contents emission builds a new
 * adapter over that list. startAfresh resets the page to 0 and empties contents; it runs once
 * before the first load and again whenever reloadRequested fires.
 */
package digital.kian.kiandigital.ui.kartable.requests.old

import android.os.Bundle
import databinding.FragmentKartableOldRequestsBinding
import databinding.ItemKartableOldRequestBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter

/**
 * A business's old requests, sorted and filtered by status and dates as chosen; a tap opens a
 * request's details (to read, not to act on). Each new sort or filter starts the list afresh.
 */
class KartableOldRequestsFragment : BaseFragment<KartableOldRequestsViewModel, FragmentKartableOldRequestsBinding>() {

    override val layoutId = R.layout.fragment_kartable_old_requests
    override val viewModel by viewModels<KartableOldRequestsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableOldRequestsBinding) {
        // A missing levantId becomes an empty query rather than null.
        viewModel.query = requireArguments().getString(LEVANT_ID).orEmpty()
        binding.setViewModel(viewModel)
        viewModel.contents.observe(viewLifecycleOwner) { orders ->
            binding.setAdapter(
                KartableListAdapter<PersonalBusinessOrdersResponseModel.Content, ItemKartableOldRequestBindingImpl>(
                    R.layout.item_kartable_old_request, orders
                ) { row, order, _ ->
                    row.setViewModel(viewModel)
                    row.setItem(order)
                }
            )
        }
        viewModel.reloadRequested.observe(viewLifecycleOwner) { startAfresh() }
        // Resetting before loadOldRequests means the first load starts at page 0 into an empty
        // list.
        startAfresh()
        viewModel.loadOldRequests()
    }

    private fun startAfresh() {
        viewModel.pagination.page = 0
        // The contents observer then rebinds an empty adapter, clearing the old rows.
        viewModel.contents.value = emptyList()
    }

    companion object {
        private const val LEVANT_ID = "levant_id"

        fun newInstance(levantId: String) = KartableOldRequestsFragment().apply {
            arguments = Bundle().apply { putString(LEVANT_ID, levantId) }
        }
    }
}
