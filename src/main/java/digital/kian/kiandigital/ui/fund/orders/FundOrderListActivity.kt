/*
 * Lists a fund's orders with paging, pull-to-refresh, type and state filters, a date range and
 * per-item selection. Launch extras from create are read in onBind and passed to the view model.
 * The view model's orders feed the adapter, and its position events redraw single rows. Filter
 * dialog callbacks, activity results and item toggles are forwarded to the view model, and the
 * injected fragment injector lets child fragments be injected.
 */
package digital.kian.kiandigital.ui.fund.orders

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import adapter.PagingScrollListener
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterDialog
import ec.DividerDecoration
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import oe.FundOrderListAdapter
import databinding.FundOrderListBinding
import qe.OrderSelectionListener
import se.FundOrderItem
import items.FundOrderListItem

class FundOrderListActivity : BaseActivity<FundOrderListViewModel?, FundOrderListBinding>(),
    FundOrderFilterDialog.FundOrderFilterListener,
    OrderSelectionListener, HasSupportFragmentInjector {

    companion object {
        /**
         * Keys here must match those read in readOrderArguments; FundType goes in as Serializable
         * and levantId may be null.
         */
        fun create(
            dsCode: String,
            dsName: String,
            fundType: FundType,
            levantId: String?
        ): Bundle = Bundle().apply {
            putString("DsCode", dsCode)
            putString("DsName", dsName)
            putString("levantId", levantId)
            putSerializable("FundType", fundType)
        }

        /**
         * A null list leaves the adapter's current items in place.
         */
        private fun submitOrders(activity: FundOrderListActivity, orders: List<FundOrderListItem>?) {
            if (orders != null) {
                activity.binding.adapter?.submitList(orders)
            }
        }

        /**
         * The spinner stops right after the load is requested, without waiting for the load to
         * finish.
         */
        private fun refreshOrders(activity: FundOrderListActivity, binding: FundOrderListBinding) {
            activity.viewModel.loadOrders()
            binding.swipeRefresh.setRefreshing(false)
        }

        private fun onCountChanged(
            activity: FundOrderListActivity,
            integer: Int
        ) {
            // Redraws only the row at the posted position.
            activity.binding.adapter?.notifyItemChanged(integer)
        }
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val layoutId: Int get() = R.layout.activity_fund_order_list

    override val viewModel: FundOrderListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[FundOrderListViewModel::class.java]
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector;
    }

    override fun onBind(binding: FundOrderListBinding) {
        // The view model can trigger back navigation through this callback.
        viewModel.onBackPressed = { onBackPressed() }
        binding.viewModel = viewModel
        // Starts empty; this activity is the listener for item toggles.
        val ordersAdapter = FundOrderListAdapter(emptyList(), viewModel, this)
        binding.adapter = ordersAdapter
        binding.rvOrders.apply {
            addItemDecoration(
                DividerDecoration(this, ordersAdapter,
                    ContextCompat.getDrawable(this@FundOrderListActivity, R.drawable.shape_divider)!!)
            )
            // The paging listener gets the view model's paging state and loadOrders as its load
            // call; the cast requires the list's layout manager to be a LinearLayoutManager.
            addOnScrollListener(PagingScrollListener(layoutManager as LinearLayoutManager, viewModel.pagingState, viewModel::loadOrders))
        }

        observeOrders()
        readOrderArguments()
        observeCount()
        binding.swipeRefresh.setOnRefreshListener { refreshOrders(this, binding) }
    }

    //--- FundOrderFilter.FundOrderFilterListener ---
    override fun onFilterApplied(
        orderTypeList: List<FundOrderTypeEnum?>,
        orderStateList: List<FundOrderStateEnum?>
    ) {
        // Null entries are dropped and an empty result becomes null: [SELL, null] gives [SELL],
        // while [null] or [] gives null.
        viewModel.setFilters(
            orderTypeList.filterNotNull().ifEmpty { null },
            orderStateList.filterNotNull().ifEmpty { null }
        )
    }

    //--- Activity Result ---
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 166 is handled; others are ignored.
        if (resultCode == RESULT_OK && requestCode == 166) {
            // -100 marks a missing date and is turned into null below; if data is null, both dates
            // are already null.
            var startDate: Long? = data?.getLongExtra("StartDate", -100)
            var endDate: Long? = data?.getLongExtra("EndDate", -100)

            if (startDate == -100L) {
                startDate = null
            }
            if (endDate == -100L) {
                endDate = null
            }

            viewModel.setDateRange(startDate, endDate)
        }
    }

    //--- OrderSelectionListener ---
    override fun onItemToggled(item: FundOrderItem, position: Int) {
        viewModel.toggleItemSelection(item, position)
    }

    //--- Observe ---
    private fun observeOrders() {
        viewModel.orders.observe(this) { orders -> submitOrders(this, orders) }
    }

    fun observeCount() {
        viewModel.positionEvent.observe(this) { integer ->
            onCountChanged(
                this,
                integer
            )
        }
    }

    //--- Intent Arguments ---
    private fun readOrderArguments() {
        // DsCode and DsName must be present, or the !! throws; FundType may be missing, and
        // levantId is passed as queryType, null when absent.
        viewModel.setFundData(
            dsCode = intent!!.extras!!.getString("DsCode")!!,
            dsName = intent!!.extras!!.getString("DsName")!!,
            type = intent!!.extras!!.getSerializable("FundType") as FundType?,
            queryType = intent?.extras?.getString("levantId")
        )
    }
}
