/*
 * Shows a fund account overview screen whose state lives in a FundAccountOverviewViewModel, and
 * whose child fragments get that same instance. onCreate reads intent extras into the view model:
 * the source, owner name, ds code and fund name. If no fund name is supplied, home funds are
 * loaded instead. onBind registers observers that turn LiveData into the toolbar title, inline
 * message and enable flags. Refreshes, activity results and selectedFund changes set errorVisible
 * to true, which the detail fragment observes to reload the account detail.
 */
package digital.kian.kiandigital.ui.fund.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.FundAccountOverviewBinding
import digital.kian.kiandigital.R
import extensions.observeFor
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import loading.LoadingType

class FundAccountOverviewActivity : BaseActivity<FundAccountOverviewViewModel, FundAccountOverviewBinding>(), HasSupportFragmentInjector {

    /**
     * Dagger fills this, and supportFragmentInjector hands it out so fragments hosted here are
     * injected through this activity's graph.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Scoped to the activity, so a fragment asking with requireActivity() and the same factory
     * gets this very instance, as FundAccountDetailFragment does.
     */
    override val viewModel: FundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundAccountOverviewViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_fund_account_overview

    override fun onBind(binding: FundAccountOverviewBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        initObservers()
        viewModel.loadHomeFunds()
        observeAccountDetail()
        observeAccountInfo()
        initClickListeners()
        observeOverview()
        // A pull-to-refresh only sets errorVisible, which makes the detail fragment reload, and
        // then stops the spinner at once rather than waiting for data.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.errorVisible.value = true
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    private fun initObservers() {
        viewModel.setLoadingState(LoadingType.DEFAULT)

        binding.toolbar.actionIcon.setImageResource(R.drawable.vector_lock)
        // The title is the string resource, one space, then the fund name, and it is rebuilt each
        // time fundName changes.
        viewModel.fundName.observe(this@FundAccountOverviewActivity) {
            viewModel.toolbarTitle.value =
                getString(R.string.title_etf_fund_account_overview) + " " + it
        }

        // An open-profile event shows the disclaimer, and a retry event closes the screen.
        viewModel.getOpenProfileEventValue().observe(this@FundAccountOverviewActivity) {
            viewModel.showDisclaimer()
        }

        viewModel.retryEventValue().observe(this@FundAccountOverviewActivity) {
            viewModel.closeScreen()
        }

    }

    /**
     * Despite the name, this also wires the inline message observers. INVISIBLE keeps the views'
     * layout space, so showing or hiding the message does not shift other content.
     */
    private fun initClickListeners() {
        viewModel.inlineMessageVisible.observe(this@FundAccountOverviewActivity) {
            binding.inlineMessageText.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.inlineMessageClose.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.inlineMessageIcon.visibility = if (it) View.VISIBLE else View.INVISIBLE

        }

        viewModel.inlineMessageText.observe(this@FundAccountOverviewActivity) {
            binding.inlineMessageText.text = it
        }

        binding.inlineMessageClose.setOnClickListener {
            viewModel.dismissInlineMessage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are acted on. Each request code below maps to one action and
        // returns, so later checks are skipped.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 797) {
            viewModel.buy(dsName = viewModel.fundName.value!!)
            return
        }

        if (requestCode == 787) {
            viewModel.sell(dsName = viewModel.fundName.value!!)
            return
        }

        // This repeats the pull-to-refresh behaviour, which triggers a detail reload in the
        // fragment.
        if (requestCode == 789) {
            viewModel.errorVisible.value = true
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            viewModel.initSource(intent.getStringExtra("levant_id"))
            if (intent.hasExtra("owner_name")) {
                viewModel.fundNameLiveData.value = intent.getStringExtra("owner_name").orEmpty()
            }
            // A ds code also triggers loadRemoteConfig. When ds_name is absent, the screen falls
            // back to loadHomeFunds.
            if (intent.hasExtra("ds_code")) {
                viewModel.dsCode = intent.getStringExtra("ds_code")!!
                viewModel.loadRemoteConfig()
            }
            if (intent.hasExtra("ds_name")) {
                viewModel.fundName.value = intent.getStringExtra("ds_name")
                viewModel.trackFundView()
            } else {
                viewModel.loadHomeFunds()
            }
        }

        observeTitle()

    }

    private fun observeAccountInfo() {
        // Each non-null field of the selected fund overrides the current value. A null dsName
        // falls back to loadHomeFunds, mirroring the extras path in onCreate.
        viewModel.selectedFund.observe(this@FundAccountOverviewActivity) {
            viewModel.errorVisible.value = true
            it.source?.let { viewModel.source = it }
            it.fundName?.let { viewModel.fundNameLiveData.value = it }
            it.dsCode?.let { viewModel.dsCode = it }
            it.dsName?.let { viewModel.fundName.value = it; viewModel.trackFundView() }
            if (it.dsName == null) viewModel.loadHomeFunds()
        }
    }

    private fun observeAccountDetail() {
        viewModel.fundAccountDetail.observe(this@FundAccountOverviewActivity) {
            // Login is visible only with at least one sellable share, so 0 hides it and 1 shows
            // it.
            viewModel.loginVisible.value = it.sellableShares > 0
            viewModel.showBlogLinks()
        }
    }

    private fun observeOverview() {
        // The detail fragment copies its overview into fundOverview. Sell availability is
        // recomputed only for non-null overviews.
        observeFor(viewModel.fundOverview) { fundOverview ->
            if (fundOverview != null) viewModel.updateSellAvailability()
        }
    }


    companion object {
        /**
         * The keys match those read in onCreate. A null levantId or ownername is still stored, so
         * hasExtra("owner_name") stays true and orEmpty absorbs the null.
         */
        fun bundleFor(
            dsCode: String,
            dsName: String,
            levantId: String?,
            ownername: String?
        ) =
            Bundle().also {
                it.putString("ds_code", dsCode)
                it.putString("ds_name", dsName)
                it.putString("levant_id", levantId)
                it.putString("owner_name", ownername)
            }

        /**
         * With only ds_code set, onCreate takes the loadHomeFunds branch.
         */
        fun bundleForDsCode(dsCode: String) =
            Bundle().also {
                it.putString("ds_code", dsCode)
            }
    }

    fun observeTitle() {
        viewModel.fundItems.observe(this) {
            // Buying is enabled only with two or more fund items, so 1 gives false and 2 gives
            // true. postValue applies the change on the main thread later.
            val count = it?.size!!
            if (count < 2)
                viewModel.buyEnabledLiveData.postValue(false)
            else
                viewModel.buyEnabledLiveData.postValue(true)
        }
    }
}
