/*
 * Shows the pending orders of an ETF fund account as a list. A fragment-scoped view model loads
 * and holds the order state. An activity-scoped overview view model supplies the account
 * identifiers, the fund overview, refresh requests and ds info. Once the view is bound, order
 * lists are drawn into a recycler with a divider, and the loading and retry flags together drive
 * showContent. Refresh requests and ds info changes trigger a reload. A clicked item is handed to
 * the view model to open, and a successful result for request code 398 reloads the list.
 */
package digital.kian.kiandigital.ui.fund.etf.account.pending

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import adapter.ListAdapterConfig
import qa.FragmentEtfFundAccountPendingOrdersBinding2
import listener.FundPendingItemListener
import model.FundPendingItem
import args.FundOrderArgs

/**
 * The fragment is also the click listener that renderPendingOrders passes to each list adapter
 * configuration.
 */
class EtfFundAccountPendingOrdersFragment :
        BaseFragment<EtfFundAccountPendingOrdersViewModel, FragmentEtfFundAccountPendingOrdersBinding2>(),
        FundPendingItemListener {

    override val layoutId = R.layout.fragment_etf_fund_account_pending_orders
    /**
     * The scope is fixed to FRAGMENT, so only that branch runs and this state lives exactly as
     * long as this fragment.
     */
    override val viewModel: EtfFundAccountPendingOrdersViewModel by lazy {
        val scope = ViewModelScope.FRAGMENT
        when (scope) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(EtfFundAccountPendingOrdersViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                    .get(EtfFundAccountPendingOrdersViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(EtfFundAccountPendingOrdersViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(EtfFundAccountPendingOrdersViewModel::class.java)
        }
    }
    /**
     * The scope is fixed to ACTIVITY, so every fragment of the same activity that asks for this
     * type gets the same instance; refresh requests and account data reach this screen through it.
     */
    val sharedViewModel: EtfFundAccountOverviewViewModel by lazy {
        val scope = ViewModelScope.ACTIVITY
        when (scope) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(EtfFundAccountOverviewViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                    .get(EtfFundAccountOverviewViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(EtfFundAccountOverviewViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(EtfFundAccountOverviewViewModel::class.java)
        }
    }

    /**
     * Holds the divider added by the latest render so the next render can take it off again.
     */
    private var dividerDecoration: RecyclerView.ItemDecoration? = null

    private fun renderPendingOrders(items: List<FundPendingItem>) {
        // 53 and 100 are the binding variable ids used by the item layout
        binding.listConfig = ListAdapterConfig(
                R.layout.item_fund_pending_order,
                53,
                items,
                100,
                viewModel
        ) { setItemClickListener(this@EtfFundAccountPendingOrdersFragment) }

        // If the fragment is detached, the list config is still set but no divider is added.
        val context = this.activity ?: return
        val decoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)!!
        decoration.setDrawable(drawable)
        // Removing the old divider first stops each new orders list from stacking one more divider
        // under every row.
        dividerDecoration?.let { binding.recyclerView.removeItemDecoration(it) }
        dividerDecoration = decoration
        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun updateLoading(loading: Boolean?) {
        // Null values are ignored. showContent is true only when nothing is loading and no retry
        // is requested, and retryRequested must already hold a value or the !! throws.
        loading?.let { isLoading ->
            viewModel.state.showContent.value = !isLoading and !viewModel.state.retryRequested.value!!
            if (isLoading) binding.loadingView.show()
            else binding.loadingView.hide()
        }
    }

    private fun applyDsInfo(targetDs: FundOrderArgs) {
        targetDs.dsCode?.let { viewModel.dsCode = it }
        targetDs.dsName?.let { viewModel.state.dsName = it }
        viewModel.loadPendingOrders()
    }

    private fun observeViewModel() {
        // Only a true refresh request reloads; false is ignored.
        sharedViewModel.state.refreshRequest.observe(viewLifecycleOwner) {
            if (it)
                viewModel.loadPendingOrders()
        }
        // This mirrors updateLoading, so whichever flag changes last decides showContent. After a
        // TIMEOUT error, isLoading turns false first and showContent is briefly true; then
        // retryRequested turns true and showContent ends false.
        viewModel.state.retryRequested.observe(viewLifecycleOwner) { retry ->
            viewModel.state.showContent.value = !retry and !viewModel.state.isLoading.value!!
        }
        observeLoading()
        observeOrders()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared state's dsCode goes into this state's dsName, and the shared accountId into
        // this view model's dsCode. loadPendingOrders sends them as the use case's first argument
        // and its dsId, so both must be set before this first load.
        viewModel.state.dsName = sharedViewModel.state.dsCode
        viewModel.dsCode = sharedViewModel.accountId
        viewModel.loadPendingOrders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 398 is the request code used when a pending order is opened for result
        when {
            // Only an OK result for the request code that openPendingOrder uses on its for-result
            // path reloads; cancelled results and other codes change nothing.
            resultCode != Activity.RESULT_OK || requestCode != 398 ->
                return
            else -> viewModel.loadPendingOrders()
        }
    }

    override fun onBind(binding: FragmentEtfFundAccountPendingOrdersBinding2) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // Observers are registered with the view's lifecycle as owner.
        observeViewModel()
        observeDsInfo()
    }

    override fun onItemClick(item: FundPendingItem) {
        // Clicks are dropped until the shared fund overview has loaded, because opening an order
        // needs its sell amount, type and probation duration; a missing ds name is passed on as an
        // empty string.
        val fundOverview = sharedViewModel.state.fundOverview.value ?: return
        val dsName = sharedViewModel.state.dsName.value ?: ""
        viewModel.openPendingOrder(item, dsName, sharedViewModel.state.dsCode, fundOverview)
    }

    private fun observeOrders() {
        viewModel.state.ordersList.observe(viewLifecycleOwner) { renderPendingOrders(it) }
    }

    private fun observeLoading() {
        viewModel.state.isLoading.observe(viewLifecycleOwner) { updateLoading(it) }
    }

    private fun observeDsInfo() {
        // Each dsInfo emission overwrites dsCode and dsName only where its fields are non-null,
        // and then always reloads.
        sharedViewModel.dsInfo.observe(viewLifecycleOwner) { applyDsInfo(it) }
    }
}
