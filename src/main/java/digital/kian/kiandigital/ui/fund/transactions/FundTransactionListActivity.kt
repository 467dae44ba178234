/*
 * Shows one fund's transactions as a paged list with date headers, and passes the user's date and
 * type filter choices to the view model. The launching intent's extras start the first load
 * through the view model's initialize call. Results come back through the view model's items,
 * which are observed and submitted to the adapter. The view model's pagination state is shared
 * with the scroll listener, so more pages are requested through getTransactions. Filter changes
 * arrive through the bottom sheet's applyFilters callback and through the date screen's activity
 * result, and both lead to a reset and reload.
 */
package digital.kian.kiandigital.ui.fund.transactions

import adapters.TransactionsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.FundTransactionListBinding
import decoration.ListDividerDecoration
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterBottomSheet
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import listitem.ListRow
import adapter.PaginationScrollListener
import adapter.TransactionAdapter

class FundTransactionListActivity : BaseActivity<FundTransactionListViewModel, FundTransactionListBinding>(),
    FundTransactionFilterBottomSheet.Listener, HasSupportFragmentInjector {

    /**
     * ViewModelProviders returns the instance scoped to this activity, so list and filter state
     * survive configuration changes; it is built on first access.
     */
    override val viewModel: FundTransactionListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundTransactionListViewModel::class.java)
    }

    /**
     * Dagger fills this through the setter and supportFragmentInjector hands it out, so fragments
     * hosted here can be injected.
     */
    @set:Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The keys written here must match those read in readIntentExtras, or the screen cannot start.
     */
    companion object ExtrasBuilder {
        fun buildArguments(dsCode: String, dsName: String, levantId: String?): Bundle {
            return Bundle().apply {
                putString("DsCode", dsCode)
                putString("DsName", dsName)
                putString("levant_id", levantId)
            }
        }
    }

    private fun readIntentExtras() {
        // DsCode and DsName are required and throw if absent; levant_id may be missing and stays
        // null.
        viewModel.initialize(intent!!.extras!!.getString("DsCode")!!, intent!!.extras!!.getString("DsName")!!,intent?.extras?.getString("levant_id"))
    }

    /**
     * An empty selection becomes null, so the view model treats it as no filter; with both lists
     * empty, loading is also set to false.
     */
    override fun applyFilters(paymentTypeList: List<TransactionPaymentTypeEnum>, transactionTypeList: List<FundTransactionTypeEnum>) {
        viewModel.setFilters(
            if (paymentTypeList.isEmpty()) null else paymentTypeList,
            if (transactionTypeList.isEmpty()) null else transactionTypeList
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or any other request code is ignored; with null data both dates stay
        // null through the safe calls.
        when {
            // 167 is the request code of the date filter screen
            resultCode == Activity.RESULT_OK && requestCode == 167 -> {
                // -100 marks a date that was not picked
                val startDate = data?.getLongExtra("StartDate", -100L).run { if (this == -100L) null else this }
                val endDate = data?.getLongExtra("EndDate", -100L).run { if (this == -100L) null else this }
                // An unchanged pair is ignored by setDateRange, so confirming the same range again
                // does not reload.
                viewModel.setDateRange(startDate, endDate)
            }
        }
    }

    override fun onBind(binding: FundTransactionListBinding) {
        binding.viewModel = viewModel

        val adapter = TransactionsAdapter(emptyList(), viewModel)
        binding.adapter = adapter
        binding.rvTransactions.addItemDecoration(
            ListDividerDecoration(binding.rvTransactions, adapter, ContextCompat.getDrawable(this, R.drawable.shape_divider_1dp)!!))
        // The listener reads the shared page state and calls getTransactions for the next page as
        // the list scrolls.
        binding.rvTransactions.run pagination@{
            addOnScrollListener(
                PaginationScrollListener(layoutManager as LinearLayoutManager, viewModel.pagination, viewModel::getTransactions)
            )
        }

        // Observing before readIntentExtras means the items observer is already registered when
        // the first request starts.
        observeTransactions()
        readIntentExtras()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.resetAndReload()
            // The spinner is cleared at once; request progress is tracked separately in
            // pagination.loading.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun observeTransactions() =
        viewModel.items.observe(this, Observer<List<ListRow>> {
            if (it != null) {
                binding.adapter?.submitList(it)
            }
        })

    override val layoutId: Int get() = R.layout.activity_fund_transaction_list


    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
