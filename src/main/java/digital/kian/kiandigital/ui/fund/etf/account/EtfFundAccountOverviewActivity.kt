/*
 * Shows one ETF fund account's overview. The launching intent's extras seed the view model with
 * the account ID, code, owner name and broker name, and observers then tie view model data to the
 * screen. A broker name, whether from the extras or from a picked fund, leads to
 * checkFundsAndLoad; without one, refreshHomeFunds runs instead. Setting state.refresh to true is
 * the common trigger from a swipe, resume, an OK activity result and a fund pick. The refresh
 * event clears the swipe spinner, and fragments get their dependencies through the injected
 * dispatching injector.
 */
package digital.kian.kiandigital.ui.fund.etf.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.EtfFundAccountOverviewBinding
import digital.kian.kiandigital.R
import extensions.observe
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import toolbar.ToolbarType

class EtfFundAccountOverviewActivity :
        BaseActivity<EtfFundAccountOverviewViewModel, EtfFundAccountOverviewBinding>(),
        HasSupportFragmentInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val viewModel: EtfFundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(EtfFundAccountOverviewViewModel::class.java)
    }

    override val layoutId: Int = R.layout.activity_etf_fund_account_overview

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            // Called even when the extra is absent, in which case it receives null.
            viewModel.setAccountIdOrDefault(getStringExtra(KEY_LEVANT_ID))
            if (hasExtra(KEY_DS_CODE))
                // A key stored with a null value still passes hasExtra, so the elvis turns it into
                // an empty string.
                viewModel.state.dsCode = getStringExtra(KEY_DS_CODE) ?: ""
            if (hasExtra(KEY_OWNER_NAME))
                viewModel.referralCode.value = getStringExtra(KEY_OWNER_NAME) ?: ""
            if (hasExtra(KEY_DS_NAME)) {
                viewModel.state.dsName.value = getStringExtra(KEY_DS_NAME)
                viewModel.checkFundsAndLoad()
            } else viewModel.refreshHomeFunds()
        }
        observeAccounts()
        observeOverview()
        // Only this one code turns showDismissed on; any other code leaves it unchanged.
        if (viewModel.state.dsCode.toInt() == 11924) {
            viewModel.showDismissed.value = true
        }
    }

    override fun onBind(binding: EtfFundAccountOverviewBinding) {
        super.onBind(binding)
        binding.vm = viewModel
        setupObservers()
        viewModel.refreshHomeFunds()
        observeRefreshState()
        setupListeners()
        // A pull only flags a refresh; the spinner is stopped by the refresh event observer set up
        // in observeRefreshState.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.state.refresh.value = true
        }
        observeBrokerInfo()
    }

    private fun setupObservers() {
        viewModel.setToolbarConfig(ToolbarType.DEFAULT)
        binding.toolbarLayout.toolbarIcon.setImageResource(R.drawable.vector_lock)
        viewModel.state.dsName.observe(this) {
            // For a broker name X, the title is the title string, a space, then X.
            viewModel.toolbarTitle.value =
                    getString(R.string.title_etf_fund_account_overview) + " " + it
        }
        viewModel.sellInfoEvent.observe(
                this,
                Observer<Boolean> { viewModel.onSellInfoClicked() }
        )
        viewModel.buyInfoEvent.observe(
                this,
                Observer<Boolean> { viewModel.onBuyInfoClicked() }
        )
    }

    private fun setupListeners() {
        viewModel.showInlineMessage.observe(this) {
            val visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.alertMessage.visibility = visibility
            binding.alertMessageIcon.visibility = visibility
            binding.closeMessageBtn.visibility = visibility
        }
        viewModel.inlineMessageText.observe(this) { binding.alertMessage.text = it }
        binding.closeMessageBtn.setOnClickListener { viewModel.dismissInlineMessage() }
    }

    private fun observeBrokerInfo() {
        viewModel.selectedFund.observe(this) { fundData ->
            viewModel.state.refresh.value = true
            fundData.levantId?.let {
                viewModel.setAccountId(it)
            }
            fundData.ownerName?.let {
                viewModel.referralCode.value = it
            }
            fundData.dsCode?.let {
                viewModel.state.dsCode = it
            }
            fundData.dsName?.let {
                viewModel.state.dsName.value = it
                viewModel.checkFundsAndLoad()
            }
            // This is the same split as for the launch extras: with no name, only the home funds
            // are refreshed.
            if (fundData.dsName == null) {
                viewModel.refreshHomeFunds()
            }
        }
    }

    private fun observeOverview() {
        observe(viewModel.state.fundOverview) {
            it?.let {
                // A null overview is ignored, so the sell status is recomputed only once an
                // overview exists.
                viewModel.updateSellStatus()
            }
        }
    }

    fun observeAccounts() {
        viewModel.fundItems.observe(
                this,
                Observer {
                    // The list must not be null here. isProcessing is true for two or more items;
                    // for example, a single item posts false.
                    viewModel.isProcessing.postValue(
                            it!!.size >= 2
                    )
                }
        )
    }

    private fun observeRefreshState() {
        viewModel.state.accountDetail.observe(this) {
            // Selling is allowed only when the count of sellable shares is positive; zero sets
            // canSell to false.
            viewModel.state.canSell.value = it.sellableShares > 0
            if (it.fundOverView != null) {
                viewModel.showSellInformation()
            }
        }
        viewModel.state.refresh.observeEvent(this) {
            // Only a true event stops the swipe spinner; a false event leaves it running.
            if (it) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the data as it is.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.state.refresh.value = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so the data is flagged for refresh every time the
        // activity resumes.
        viewModel.state.refresh.value = true
    }

    companion object {
        private const val KEY_DS_CODE = "ds_code"
        private const val KEY_DS_NAME = "ds_name"
        private const val KEY_LEVANT_ID = "levant_id"
        private const val KEY_OWNER_NAME = "owner_name"

        /**
         * Holds only the code, so the launched screen has no name extra and takes the
         * refreshHomeFunds path.
         */
        fun createArgsForCode(dsCode: String) =
                Bundle().apply { putString(KEY_DS_CODE, dsCode) }

        fun createArgs(
            dsCode: String,
            dsName: String,
            levantId: String?,
            ownerName: String?
        ) = Bundle().apply {
            putString(KEY_DS_CODE, dsCode)
            putString(KEY_DS_NAME, dsName)
            // Null IDs or names are still stored under their keys. The receiver sees hasExtra as
            // true and, for the owner name, gets an empty string.
            putString(KEY_LEVANT_ID, levantId)
            putString(KEY_OWNER_NAME, ownerName)
        }
    }
}
