/*
 * Hosts a fund overview screen whose content comes either from a ready FundOverview in the intent
 * or from a load started with the fund's dsCode. onBind binds the view model and wires the
 * inline-message observers before reading the extras. Once an overview is known, the titles,
 * header and blog links are refreshed. A pending product code, a true completion signal or
 * progress becoming visible each lead into the view model's buy flow. The submit button starts
 * that flow too.
 */
package digital.kian.kiandigital.ui.fund.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.DispatchingAndroidInjector
import databinding.FundOverviewBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import extensions.observe
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class FundOverviewActivity : BaseActivity<FundOverviewViewModel, FundOverviewBinding>(),
    HasSupportFragmentInjector {

    companion object {

        /**
         * Keys written here match those read in readIntentExtras; with no overview put, a bundle
         * from here alone leads to the dsCode branch. A null refCode is stored as null, and a null
         * fundList leaves its key absent.
         */
        fun buildArgs(
            dscode: String,
            refCode: String? = null,
            fundList: List<FundListItem>? = null
        ): Bundle {
            return Bundle().also { args ->
                args.putString("fund_dsCode", dscode)
                args.putString("ref_code", refCode)
                fundList?.let { args.putParcelableArrayList("fund_list", ArrayList(it)) }
            }
        }
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val layoutId: Int get() {
        return R.layout.activity_fund_overview
    }


    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

    private var overview: FundOverview? = null

    /**
     * Obtained through ViewModelProviders scoped to this activity, so the same instance is
     * returned across configuration changes.
     */
    override val viewModel: FundOverviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundOverviewViewModel::class.java)
    }

    override fun onBind(binding: FundOverviewBinding) {
        super.onBind(binding)

        binding.viewState = viewModel.viewState
        binding.viewModel = viewModel

        bindObservers()

        readIntentExtras()
        observeRefreshRequest()
        observeRetryRequest()

        binding.submitButton.setOnClickListener(::onSubmitClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A RESULT_OK for request 757 shows the disclaimer; other results and request codes
            // are ignored.
            757 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.showDisclaimer()
                }
            }
        }
    }

    fun readIntentExtras() {
        intent?.let {
            // A passed overview takes precedence over a dsCode, and with neither extra nothing is
            // loaded. The overview branch uses !! on fund_list, so that extra is required there,
            // while the dsCode branch keeps the view model's list when it is absent.
            when {
                it.hasExtra("fund_overview") -> {
                    overview = it.getParcelableExtra<FundOverview>("fund_overview")
                    viewModel.overviewLiveData.value = overview

                    viewModel.fundList = it.getParcelableArrayListExtra<FundListItem>("fund_list")!!

                    viewModel.setOnboardingUser(it.getParcelableExtra<StartOnboardingUser>("start_onboarding_user"))
                    updateTitles()
                }
                it.hasExtra("fund_dsCode") -> {
                    // Registered before the load below starts, so the loaded overview reaches
                    // onOverviewLoaded.
                    observeOverview()

                    it.getStringExtra("ref_code")?.let { refCode ->
                        viewModel.pendingProductCode = refCode
                    }
                    it.getStringExtra("fund_dsCode")?.let { dsCode ->
                        viewModel.productModalCode = dsCode
                        viewModel.loadFundOverview(dsCode)
                    }

                    it.getParcelableArrayListExtra<FundListItem>("fund_list")?.let { fundList ->
                        viewModel.fundList = fundList
                    }
                    viewModel.loadFundOverview(it.getStringExtra("fund_dsCode") ?: "")

                }
            }
        }
    }

    private fun observeRetryRequest() {
        observe(this, viewModel.completionSubject) {
            if (it) {
                viewModel.onBuyClicked()
            }
        }
    }

    private fun observeOverview() {
        viewModel.overviewLiveData.observe(this) {
            // Null values are skipped, so only a real overview is handled.
            onOverviewLoaded(it ?: return@observe)
        }
    }

    fun observeRefreshRequest() {
        viewModel.progressVisible.observe(this) {
            if (!it) return@observe
            viewModel.onBuyClicked()
        }
    }

    private fun onOverviewLoaded(data: FundOverview) {
        overview = data

        updateTitles()

        // Observers are removed after the first overview, so later updates do not rerun the titles
        // or the buy flow.
        viewModel.overviewLiveData.removeObservers(this)
        // user has a pending product code
        if(viewModel.pendingProductCode!=null) {
            viewModel.onBuyClicked()
        }
    }

    private fun updateTitles() {
        overview?.let {
            // ETF funds prompt for a buy amount and all other types for a unit sell amount; with
            // no overview yet the title is left unchanged while the header still gets an empty
            // name.
            viewModel.buyAmountTitleRes.value = if (it.type == FundType.ETF)
                R.string.prompt_buy_amount
            else
                R.string.prompt_unit_sell_amount
        }

        viewModel.setupHeader(
            getString(R.string.fund_details_collapsed_title),
            overview?.name ?: "",
            getString(R.string.empty)
        )

        viewModel.showBlogLinks()
    }

    private fun updateVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the space of the message views in the layout while they
        // are hidden.
        val visibility = if (visible)
            View.VISIBLE
        else
            View.INVISIBLE

        binding.inlineMessageText.visibility = visibility
        binding.inlineMessageButton.visibility = visibility
        binding.inlineMessageIcon.visibility = visibility
    }

    private fun setTitle(title: String?) {
        binding.inlineMessageText.text = title
    }

    private fun onRetryClick(view: View) {
        // Only dismisses the inline message; no reload is requested here.
        viewModel.dismissInlineMessage()
    }

    private fun onSubmitClick(view: View) {
        viewModel.onBuyClicked()
    }

    private fun bindObservers() {
        viewModel.inlineMessageVisible.observe(this, ::updateVisibility)
        viewModel.inlineMessageText.observe(this, ::setTitle)

        binding.inlineMessageButton.setOnClickListener(::onRetryClick)
    }
}
