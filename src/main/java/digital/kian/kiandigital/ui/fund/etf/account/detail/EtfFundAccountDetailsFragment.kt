/*
 * Shows one ETF fund account's details, pairing a fragment-scoped details view model with an
 * activity-scoped overview view model. On creation it copies the ids from the overview into the
 * details model and starts a load. On binding it registers observers that reload when the
 * overview's selected fund changes, copy each loaded detail back into the overview, and derive
 * content visibility and the sell button flags from the loading and error state. The overview view
 * model is the channel through which this fragment and the activity exchange ids and results.
 */
package digital.kian.kiandigital.ui.fund.etf.account.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import extensions.observe
import qa.FragmentEtfFundAccountDetailsBinding

class EtfFundAccountDetailsFragment : BaseFragment<EtfFundAccountDetailsViewModel, FragmentEtfFundAccountDetailsBinding>() {

    override val layoutId: Int = R.layout.fragment_etf_fund_account_details

    // Resolved from the owner that matches the scope
    override val viewModel: EtfFundAccountDetailsViewModel by lazy {
        when (ViewModelScope.FRAGMENT) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(EtfFundAccountDetailsViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(EtfFundAccountDetailsViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(EtfFundAccountDetailsViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(EtfFundAccountDetailsViewModel::class.java)
        }
    }

    // Shared with the activity
    val overviewViewModel: EtfFundAccountOverviewViewModel by lazy {
        when (ViewModelScope.ACTIVITY) {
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

    override fun onBind(binding: FragmentEtfFundAccountDetailsBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        observeAccountDetail()
        observeViewModelState()
        observeSelectedAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids must be copied before the first load, because loadFundAccountDetail sends whatever
        // fundId and selectedAccountId hold at call time.
        viewModel.state.fundId = overviewViewModel.state.accountId
        viewModel.selectedAccountId = overviewViewModel.accountId
        viewModel.loadFundAccountDetail()
    }


    private fun observeSelectedAccount() {
        overviewViewModel.selectedFund.observe(this) {
            // A null id keeps the previously set value, and the reload below runs on every
            // emission, even when both ids are null.
            it.accountId?.let { accountId ->
                viewModel.selectedAccountId = accountId
            }
            it.fundId?.let { fundId ->
                viewModel.state.fundId = fundId
            }

            viewModel.loadFundAccountDetail()
        }
    }

    private fun observeAccountDetail() {
        viewModel.fundAccountDetailLiveData.observe(this) {
            // Each successful load is mirrored into the shared overview model.
            overviewViewModel.fundAccountDetail = it
        }
    }

    private fun observeViewModelState() {
        viewModel.state.run {
            observe(loading) {
                // Content shows only when it is neither loading nor showing an error; each of the
                // two observers recomputes it from its own new value and the other's current one.
                showContent.value = !it && !showError.value

                if (it) {
                    binding.loadingView.show()
                } else {
                    binding.loadingView.hide()
                }
            }

            observe(showError) {
                showContent.value = !it && !loading.value
            }

            observe(overviewViewModel.state.fundId) {
                if (it) {
                    viewModel.loadFundAccountDetail()
                }
            }

            observe(showContent) {
                // Selling is allowed only while content shows and the overview's detail has
                // positive sellableShares; a missing detail counts as 0, so 5 shares gives true
                // and no detail gives false.
                val canSell = if (it)
                    (overviewViewModel.state.accountDetailLiveData.value?.sellableShares
                        ?: 0L) > 0L
                else false
                overviewViewModel.state.canSell.value = canSell

                overviewViewModel.state.showSellButton.value = it

            }
        }
    }

}
