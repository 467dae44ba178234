/*
 * Reads the portfolio ids, the contract start and the target screen type from the launch intent
 * into the view model's shared state, then asks the view model to start, and the view model picks
 * the screen from that state. Fragments are injected through the Dagger dispatcher, and a back
 * press goes to the view model's callback. createArguments builds a Bundle with the same keys that
 * loadIntentExtras reads back.
 */
package digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import digital.kian.kiandigital.R
import helper.ActivityHelper
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import databinding.PortfolioOverviewContainerBinding
import qj.PortfolioFragmentType

class PortfolioOverviewContainerActivity : BaseActivity<PortfolioOverviewContainerViewModel, PortfolioOverviewContainerBinding>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lets fragments hosted here receive their dependencies from the dispatcher injected into this
     * activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Lazy, so the inherited factory is first used when the view model is first accessed.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PortfolioOverviewContainerViewModel::class.java)
    }

    private val layoutRes: Int = R.layout.activity_portfolio_overview_container

    override val layoutId: Int get() {
        return layoutRes
    }

    /**
     * A missing string extra becomes an empty string and a missing start_contract becomes 0. A
     * missing fragment_name leaves null, which makes the view model navigate nowhere.
     */
    fun loadIntentExtras() {
        viewModel.state.let {
            it.levantId = intent.getStringExtra("levant_id") ?: ""
            it.portfolioId = intent.getStringExtra("portfolio_id") ?: ""
            it.startContract = intent.getLongExtra("start_contract", 0L)
            it.fragmentName.value = intent.getSerializableExtra("fragment_name") as PortfolioFragmentType?
        }
    }

    /**
     * Extras must be loaded before start, because start reads state.fragmentName to choose the
     * screen.
     */
    override fun onBind(binding: PortfolioOverviewContainerBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        loadIntentExtras()
        viewModel.start()
    }


    /**
     * super is not called, so the view model's backCallback alone decides what back does, which by
     * default is finishing.
     */
    override fun onBackPressed() {
        viewModel.backCallback.invoke()
    }

    companion object {

        /**
         * The keys here must match those read in loadIntentExtras, or the container opens with
         * empty ids and no screen.
         */
        fun createArguments(
            portfolioId: String,
            levantId: String,
            startContract: Long,
            fragmentEnum: PortfolioFragmentType
        ): Bundle {
            val args = Bundle()
            ActivityHelper.putExtras(
                args,
                "portfolio_id" to portfolioId,
                "levant_id" to levantId,
                "start_contract" to startContract,
                "fragment_name" to fragmentEnum
            )
            return args
        }

    }

}
