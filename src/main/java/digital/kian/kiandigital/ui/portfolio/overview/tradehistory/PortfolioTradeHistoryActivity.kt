/*
 * Screen that shows a paged trade history for one portfolio. createArguments builds the extras
 * that readIntentExtras copies into the view model state. onBind sets up the view model, copies
 * the extras, builds the adapter, resets the date filter, adds paging on scroll and then starts
 * the observers. A date filter picked on another screen comes back through onActivityResult.
 * Content visibility is recomputed whenever progressVisible or loading changes.
 */
package digital.kian.kiandigital.ui.portfolio.overview.tradehistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BindingAdapter
import adapter.PaginationScrollListener
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.PortfolioTradeHistoryBinding
import bindings.ListItemPortfolioTradeHistoryBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse
import exchangehistory.ExchangeHistoryItem
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import status.PageStatus

class PortfolioTradeHistoryActivity : BaseActivity<PortfolioTradeHistoryViewModel , PortfolioTradeHistoryBinding>(),
    HasSupportFragmentInjector {

    companion object {
        /**
         * These keys must match the ones readIntentExtras reads.
         */
        fun createArguments(levantId: String, portfolioId: String, startContractDate: Long): Bundle {
            val bundle = Bundle()
            bundle.putString("levant_id", levantId)
            bundle.putString("portfolio_id", portfolioId)
            bundle.putLong("start_contract_date",startContractDate)

            return bundle
        }

    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override val layoutId: Int = R.layout.activity_portfolio_trade_history
    override val viewModel: PortfolioTradeHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PortfolioTradeHistoryViewModel::class.java)
    }

    private fun setupAdapter() {
        binding.adapter = BindingAdapter<ExchangeHistoryResponse, ListItemPortfolioTradeHistoryBinding>(
            R.layout.list_item_portfolio_trade_history, emptyList(), viewModel
        ) { index ->
            this.position = index
            // The block runs with the row binding as receiver. A row item is built only when both
            // exchangeHistory and viewModel are set on that binding.
            this.exchangeHistory?.let { exchangeHistory ->
                this.viewModel?.let { vm ->
                    this.item = ExchangeHistoryItem(
                        exchangeHistory.exchangeHistoryDetailsResponse,
                        vm,
                        this.position
                    )
                }
            }
        }
    }

    private fun setupViewModel() {
        viewModel.updateStatus(PageStatus.DEFAULT)

        // A retry event closes the screen instead of reloading.
        viewModel.retryEventValue().observe(this) { viewModel.onBackPressed() }
        viewModel.toolbarTitle.value = getString(R.string.title_sabadyar_trade_form)
    }

    private fun readIntentExtras() {
        intent?.apply {
            // Missing extras become an empty id here and a start date of 0 below.
            val levantId = getStringExtra("levant_id") ?: ""
            viewModel.state.setLevantId(levantId)

            val portfolioId = getStringExtra("portfolio_id") ?: ""
            viewModel.state.setPortfolioId(portfolioId)

            viewModel.state.setStartContractDate(getLongExtra("start_contract_date", 0))

        }
    }

    fun observeLiveData() {
        // Content is visible only while neither the progress nor the loading state is active
        viewModel.state.progressVisible.observe(this) { started ->
            viewModel.state.contentVisible.value = started.not() and
                    // For example, progress false and loading false give content true, while
                    // either flag being true gives false.
                    viewModel.state.loading.value!!.not()
            if (started) binding.progress.show() else binding.progress.hide()
        }
        viewModel.state.loading.observe(this) { loading ->
            viewModel.state.contentVisible.value = loading.not() and
                    viewModel.state.progressVisible.value!!.not()
        }
        viewModel.state.exchangeHistoryList.observe(this) { transactions ->
            binding.adapter?.setItems(transactions)
            // The last item becomes selected. An empty list passes lastIndex, which is -1.
            viewModel.setSelectedIndex(transactions.lastIndex)
            binding.adapter?.notifyDataSetChanged()

        }
        // Only the changed row is rebound, not the whole list.
        viewModel.positionEvent.observe(this) { position ->
            binding.adapter?.notifyItemChanged(position)
        }
    }

    override fun onBind(binding: PortfolioTradeHistoryBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel

        setupViewModel()
        readIntentExtras()
        // The adapter is created before observeLiveData, so list updates reach it rather than
        // being skipped by the null-safe calls.
        setupAdapter()

        viewModel.clearDateFilter()

        // The cast requires the RecyclerView to already have a LinearLayoutManager; any other
        // manager throws ClassCastException.
        binding.recyclerView.apply {
            addOnScrollListener(
                PaginationScrollListener(
                layoutManager = layoutManager as LinearLayoutManager,
                paginator = viewModel.paginator,
                loadMoreCallback = viewModel::fetchTradeHistory
            )
            )
        }


        observeLiveData()
        // Lets the view model close this screen.
        viewModel.onBackPressedAction = { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // -100 marks a date that was not selected
        val startDate =
            data?.getLongExtra("StartDate", -100)?.takeIf { it != -100L }
        val endDate =
            data?.getLongExtra("EndDate", -100)?.takeIf { it != -100L }
        val selectedFixedRangeValue =
            data?.getStringExtra("SelectedFixedRangeValue")

        when (requestCode) {
            // Only request code 3000 is handled. For example, if StartDate is absent it reads as
            // -100, becomes null and is passed as 0L.
            3000 -> viewModel.applyDateFilter(
                startDate ?: 0L, endDate ?: 0L, selectedFixedRangeValue
            )
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Back closes the activity directly.
     */
    override fun onBackPressed() = finish()

}
