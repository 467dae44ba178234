package digital.kian.kiandigital.ui.portfolio.overview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.ActivityPortfolioOverviewBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import extensions.putExtras
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts fragments that receive their injections through supportFragmentInjector().
 */
class PortfolioOverviewActivity : BaseActivity<PortfolioOverviewViewModel, ActivityPortfolioOverviewBinding>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val viewModel: PortfolioOverviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PortfolioOverviewViewModel::class.java)
    }
    override val layoutId = R.layout.activity_portfolio_overview

    companion object {
        fun newArguments(
            portfolioOverview: PortfolioOverview,
            levantId: String
        ) = Bundle().apply {
            // These keys must match the ones read in readIntentExtras.
            putExtras("portfolio_overview" to portfolioOverview,
                "levant_id" to levantId)
        }
    }


    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onBind(binding: ActivityPortfolioOverviewBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // Runs after the binding has its view model, so levantId is set before anything else can
        // read it.
        readIntentExtras()
    }

    fun readIntentExtras() {
        // A missing extra becomes an empty string, so the lateinit levantId is always initialized.
        viewModel.levantId = intent.getStringExtra("levant_id") ?: ""
        // Without this extra showOverview is never called and portfolioOverview stays
        // uninitialized.
        intent.getParcelableExtra<PortfolioOverview?>("portfolio_overview")?.let { portfolioOverview ->
            viewModel.showOverview(portfolioOverview)
        }
    }
}
