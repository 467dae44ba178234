/*
 * Loads one fund account's detail with its own view model, seeded from the overview view model it
 * shares with the activity. Results flow back into the shared model: the detail and overview are
 * copied over, and reinvestEnabled drives the activity's login and loading flags. A reload happens
 * on each selectedFund change and whenever the shared errorVisible becomes true.
 */
package digital.kian.kiandigital.ui.fund.account.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import databinding.FragmentFundAccountDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel
import extensions.observeChanges

class FundAccountDetailFragment : BaseFragment<FundAccountDetailViewModel, FragmentFundAccountDetailsBinding>() {

    // Own view model, kept by this fragment
    override val viewModel: FundAccountDetailViewModel by lazy {
        // The scope is fixed, so only the FRAGMENT branch ever runs.
        val scope = ViewModelScope.FRAGMENT
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(FundAccountDetailViewModel::class.java)
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory).get(FundAccountDetailViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory).get(FundAccountDetailViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory).get(FundAccountDetailViewModel::class.java)
        }
    }

    // View model shared with the hosting activity
    val overviewViewModel: FundAccountOverviewViewModel by lazy {
        // This is fixed to ACTIVITY, so it resolves to the same instance as
        // FundAccountOverviewActivity.viewModel.
        val scope = ViewModelScope.ACTIVITY
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(FundAccountOverviewViewModel::class.java)
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory).get(FundAccountOverviewViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory).get(FundAccountOverviewViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory).get(FundAccountOverviewViewModel::class.java)
        }
    }

    override val layoutId = R.layout.fragment_fund_account_details

    override fun onBind(binding: FragmentFundAccountDetailsBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel

        observeAccountDetail()

        observeViewModel()
        observeAccountInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are copied before the first load, so the detail request uses whatever ds code and
        // source the activity took from its extras.
        viewModel.dsCode = (overviewViewModel.dsCode)
        viewModel.accountNumber = (overviewViewModel.source)

        viewModel.loadFundAccountDetail()
    }

    private fun observeAccountInfo() {
        // Unlike the activity, this keeps the old values when fields are null, and it reloads on
        // every selection.
        overviewViewModel.selectedFund.observe(this) {
            it.source?.let {  viewModel.accountNumber = (it) }
            it.dsCode?.let { viewModel.dsCode = (it) }
            viewModel.loadFundAccountDetail()
        }
    }

    private fun observeViewModel() {
        viewModel.fundOverview.observe(this) {
            if (it != null) overviewViewModel.fundOverview.value = it
        }

        observeChanges(viewModel.isLoading) {
            // reinvestEnabled is true only when neither loading nor error is set; loading false
            // with error true gives false. Both observers recompute it, and each casts the other
            // flag, which must already hold a value.
            viewModel.reinvestEnabled.value = !it and !(viewModel.errorVisible.value as Boolean)
            if (it) binding.loadingView.startLoading() else binding.loadingView.stopLoading()
        }

        observeChanges(viewModel.errorVisible) {
            viewModel.reinvestEnabled.value = !it and !(viewModel.isLoading.value as Boolean)
        }

        // The activity sets this to true on refresh and on one activity result, which leads here
        // to a reload.
        observeChanges(overviewViewModel.errorVisible) {
            if (it == true) viewModel.loadFundAccountDetail()
        }

        observeChanges(viewModel.reinvestEnabled) {
            // Login shows only when reinvest is enabled and the shared detail has sellable shares.
            // A missing detail counts as 0 shares, which hides it.
            overviewViewModel.loginVisible.value =
                it && (overviewViewModel.fundAccountDetail.value?.sellableShares
                    ?: 0L) > 0L
            overviewViewModel.loadingVisible.value = it
        }
    }

    private fun observeAccountDetail() {
        viewModel.fundAccountDetail.observe(this@FundAccountDetailFragment) {
            overviewViewModel.fundAccountDetail.value = it
        }
    }

    companion object
}
