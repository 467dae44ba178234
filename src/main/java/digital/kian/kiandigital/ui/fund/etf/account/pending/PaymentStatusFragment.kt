/*
 * Shows the payment status rows for an ETF fund account and ties them to an activity-scoped
 * EtfFundAccountOverviewViewModel. onCreate copies the account id from that shared view model, and
 * onBind binds this fragment's own view model and starts every observer. A status request is sent
 * when the parent's loading turns true and a dsCode is known, or when the parent's overview
 * arrives and no dsCode is known yet. Results come back through state.loading, state.items and
 * state.showError, which drive the shimmer, the recycler view, the retry button and the parent's
 * isLoading2 flag. selectedFund updates replace accountId and dsCode for later requests.
 */
package digital.kian.kiandigital.ui.fund.etf.account.pending

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseFragment
import dc.BindingItem
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.status.StatusViewItem
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import hl.observeBoolean
import hl.observeValue
import databinding.FragmentPaymentStatusBinding
import zh.PaymentInfo

class PaymentStatusFragment : BaseFragment<PaymentStatusViewModel, FragmentPaymentStatusBinding>() {

    override val layoutId: Int get() {
        return R.layout.fragment_payment_status
    }

    /**
     * Scoped to this fragment, so the instance lasts as long as the fragment does.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentStatusViewModel::class.java)
    }
    override val viewModel: PaymentStatusViewModel
        get() = this@PaymentStatusFragment.viewModelLazy.value

    /**
     * Scoped to the activity, so it is shared with other fragments there; requireActivity throws
     * if this is read before the fragment is attached.
     */
    private val etfViewModelLazy = lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(EtfFundAccountOverviewViewModel::class.java)
    }

    val etfViewModel: EtfFundAccountOverviewViewModel
        get() = this@PaymentStatusFragment.etfViewModelLazy.value

    private fun onLoadingChanged(isLoading: Boolean?) {
        isLoading?.let {
            // The retry button shows only when neither loading nor error is set. For example,
            // loading false and error false gives true. The !! throws if showError has no value
            // yet.
            viewModel.state.showRetryButton.value = (!isLoading).and(!viewModel.state.showError.value!!)

            if (isLoading)
                binding.shimmer.start()
            else
                binding.shimmer.stop()
        }
    }

    private fun onItemsLoaded(dataChangeItems: List<StatusViewItem>) {
        // 53 and 100 are the data-binding variable ids of the row item and of the view model
        binding.items = BindingItem(R.layout.item_payment_status, 53, dataChangeItems, 100, viewModel)

        // The count check stops repeated loads from stacking dividers on the list.
        if (binding.recyclerView.itemDecorationCount == 0) activity?.let {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(it, R.drawable.shape_divider)!!)
                }
            )
        }

        // The parent flag is set only when rows came back; an empty list leaves it unchanged.
        if (dataChangeItems.isNotEmpty())
            etfViewModel.isLoading2.value = true
    }

    private fun onPaymentInfoChanged(value: PaymentInfo) {
        // Null fields keep the earlier values.
        value.trackingCode?.let {
            viewModel.accountId = it
        }

        value.dsCode?.let {
            viewModel.state.dsCode = it
        }
    }

    override fun onBind(binding: FragmentPaymentStatusBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        observeViewModel()
        observeStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the account id from the parent so the first request carries it.
        viewModel.accountId = etfViewModel.accountId
    }

    private fun observeViewModel() {
        // This is set before the loading observer is registered, so that observer gets true at
        // once and starts the shimmer.
        viewModel.state.loading.value = true
        observeBoolean(this, etfViewModel.state.loading) {
            if (it) {
                // This path only refreshes when a dsCode is already held; the overview observer
                // makes the first request.
                if (viewModel.state.hasDsCode)
                    viewModel.requestPaymentStatus(viewModel.state.dsCode)
                etfViewModel.isLoading2.value = false
            }
        }

        observeValue(this, etfViewModel.state.overview) {
            // The hasDsCode guard keeps later overview updates from sending more requests once it
            // reports true.
            if (!viewModel.state.hasDsCode) {
                viewModel.state.dsCode = etfViewModel.state.dsCode
                viewModel.requestPaymentStatus(viewModel.state.dsCode)
                binding.dsCode = viewModel.state.dsCode
            }
        }

        observeBoolean(this, viewModel.state.showError) {
            // This is the same rule as in onLoadingChanged, applied from the error side, so a
            // change to either value updates the button.
            viewModel.state.showRetryButton.value = (!it).and(!viewModel.state.loading.value!!)
            if (viewModel.state.showError.value!!)
                etfViewModel.isLoading2.value = true
        }

        observeLoading()
        observeItems()
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this) { onLoadingChanged(it) }
    }

    private fun observeItems() {
        viewModel.state.items.observe(this) { onItemsLoaded(it) }
    }

    private fun observeStatus() {
        etfViewModel.selectedFund.observe(this) { onPaymentInfoChanged(it) }
    }
}
