/*
 * Shows a paged broker transaction list and passes every load, refresh and date filter to
 * BrokerageTransactionListViewModel. onBind wires the adapter, the paging scroll listener, the row
 * observer and swipe-to-refresh. It loads the first page from the intent extras only when the view
 * model holds no rows yet. A date range returned by another screen arrives in onActivityResult and
 * is handed to the view model.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import digital.kian.kiandigital.ui.base.BaseActivity
import adapter.PagingScrollListener
import adapter.TransactionAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BrokerageTransactionListBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.transaction.TransactionLayoutType
import helper.ActivityHelper
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class BrokerageTransactionListActivity :
    BaseActivity<BrokerageTransactionListViewModel, BrokerageTransactionListBinding>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val viewModel: BrokerageTransactionListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BrokerageTransactionListViewModel::class.java)
    }

    override val layoutId = R.layout.activity_brokerage_transaction_list
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onBind(binding: BrokerageTransactionListBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // The adapter starts empty and is filled through updateItems by the observer or the
        // restore branch below.
        binding.adapter = TransactionAdapter(
            TransactionLayoutType(),
            listOf(),
            viewModel
        )
        binding.recyclerView.apply {
            // Scrolling calls fetchTransactions through the view model's pagingState. The cast
            // throws if the layout gives the list a manager other than LinearLayoutManager.
            addOnScrollListener(
                PagingScrollListener(
                    binding.recyclerView.layoutManager as LinearLayoutManager,
                    viewModel.pagingState,
                    viewModel::fetchTransactions
                )
            )
        }

        observeTransactions()
        // A re-created screen keeps its view model and shows the rows it holds, as they are not
        // handed to a new observer; only an empty list loads the first page.
        val loaded = viewModel.adapterModels.value
        if (loaded.isNullOrEmpty()) readCapitalMarketExtras() else binding.adapter?.updateItems(loaded)
        binding.swipeRefresh.setOnRefreshListener {
            refreshTransactions(binding)
        }
    }

    /**
     * The spinner is stopped straight after the reload is started, not when new rows arrive.
     */
    private fun refreshTransactions(binding: BrokerageTransactionListBinding) {
        viewModel.clearAndReload()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Nothing is loaded when the "capital_market" extra is missing. "levant_id" may be absent and
     * is passed as null.
     */
    private fun readCapitalMarketExtras() {
        intent?.getStringExtra("capital_market")?.let {
            viewModel.setCapitalMarket(it, intent.getStringExtra("levant_id"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 166 that came back with RESULT_OK are handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 166) {
            return
        }
        // -100 is the default for a missing extra and is turned into null below. For example, a
        // result without "EndDate" gives a null end date. A null data intent makes both dates
        // null.
        var startDate: Long? = data?.getLongExtra("StartDate", -100)
        var endDate: Long? = data?.getLongExtra("EndDate", -100)
        if (startDate == -100L) startDate = null
        if (endDate == -100L) endDate = null
        viewModel.setDateRange(startDate, endDate)
    }

    private fun observeTransactions() {
        // Null lists are skipped so the adapter keeps its current rows.
        viewModel.adapterModels.observe(this) { list ->
            list ?: return@observe
            binding.adapter?.updateItems(list)
        }
    }

    companion object {

        /**
         * Writes the same two extra keys that readCapitalMarketExtras reads back when the activity
         * starts.
         */
        fun createBundle(capitalMarker: String, levantId: String?): Bundle {
            val bundle = Bundle()
            ActivityHelper.putExtras(bundle, "capital_market" to capitalMarker, "levant_id" to levantId)
            return bundle
        }
    }
}
