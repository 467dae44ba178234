/*
 * Shows one business's pending and applied orders from its view model. Each list gets a new
 * adapter whenever its LiveData changes, and the old requests fragment is hosted below them. The
 * business arrives as a parcelable argument from newInstance and is set on the view model before
 * binding. Each bind empties both lists, resets both paging states to page 0 and refreshes them.
 */
package digital.kian.kiandigital.ui.kartable.business

import android.os.Bundle
import databinding.FragmentKartableBusinessBinding
import databinding.ItemBusinessOrdersBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter
import digital.kian.kiandigital.ui.kartable.requests.old.KartableOldRequestsFragment

/**
 * A business's requests: those waiting on the user (they open to be approved or rejected), those
 * waiting on others, and the business's old requests below them. The lists load afresh each time
 * the screen shows.
 */
class KartableBusinessFragment : BaseFragment<KartableBusinessViewModel, FragmentKartableBusinessBinding>() {

    override val layoutId = R.layout.fragment_kartable_business
    override val viewModel by viewModels<KartableBusinessViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableBusinessBinding) {
        // The non-null assertion means a fragment not created through newInstance throws here.
        val business = requireArguments().getParcelable<PersonBusinessesResponseModel.Businesse>(BUSINESS)!!
        viewModel.selectedBusiness.value = business
        binding.setViewModel(viewModel)
        viewModel.pendingOrders.observe(viewLifecycleOwner) { binding.setPendingAdapter(adapter(it, true)) }
        viewModel.appliedOrders.observe(viewLifecycleOwner) { binding.setAppliedAdapter(adapter(it, false)) }
        // Added only when absent, because the child fragment manager restores it after recreation.
        // This way a second copy is never stacked on the first.
        if (childFragmentManager.findFragmentById(R.id.old_requests_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.old_requests_container, KartableOldRequestsFragment.newInstance(business.levantId.toString()))
                .commitNow()
        }
        // Emptied and reset to page 0 before refreshing, so each bind starts both lists from their
        // first page.
        viewModel.pendingOrders.value = emptyList()
        viewModel.appliedOrders.value = emptyList()
        viewModel.pendingPaging.page = 0
        viewModel.appliedPaging.page = 0
        viewModel.refreshPendingOrders()
        viewModel.refreshAppliedOrders()
    }

    private fun adapter(orders: List<PersonalBusinessOrdersResponseModel.Content>, isDefaultCart: Boolean) =
        KartableListAdapter<PersonalBusinessOrdersResponseModel.Content, ItemBusinessOrdersBinding>(
            R.layout.item_business_orders, orders
        ) { row, order, _ ->
            row.setItem(order)
            // isDefaultCart is true for pending rows and false for applied rows, which tells the
            // view model which list the tap came from.
            row.root.setOnClickListener { viewModel.onOrderSelected(order, isDefaultCart) }
        }

    companion object {
        private const val BUSINESS = "business"

        fun newInstance(business: PersonBusinessesResponseModel.Businesse) = KartableBusinessFragment().apply {
            arguments = Bundle().apply { putParcelable(BUSINESS, business) }
        }
    }
}
