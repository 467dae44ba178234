/*
 * Hosts the broker cash-out flow. It reads the broker overview, ids and an optional fund overview
 * from its launching intent into the view model, then sets up the toolbar and binds the layout.
 * onBind reads the extras before setting up observers and binding. Reading a broker overview calls
 * updateBrokerOverview, which opens the cash-out page at once. A RESULT_OK return for
 * REQUEST_CASH_OUT asks the view model to open the cash-out request with the ds code and name. A
 * retry event finishes the screen. createArguments builds the bundle that readExtras reads back
 * under the same keys.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.*
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BrokerCashOutBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import helper.ActivityHelper
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import toolbar.ToolbarType

class BrokerCashOutActivity : BaseActivity<BrokerCashOutViewModel, BrokerCashOutBinding>(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val layoutId: Int = R.layout.activity_broker_cash_out

    override val viewModel: BrokerCashOutViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerCashOutViewModel::class.java)
    }

    private fun setupObservers() {
        viewModel.setToolbarConfig(ToolbarType.DEFAULT)
        viewModel.toolbarTitle.value = getString(R.string.title_broker_cash_out)

        viewModel.retryEvent.observe(this) {
            viewModel.finishScreen()
        }
    }

    private fun readExtras() {
        intent.extras?.run {
            viewModel.levantId = getString(EXTRA_LEVANT_ID)
            // Without a broker overview the view model is not updated and no cash-out page is
            // opened.
            getParcelable<BrokerOverview>(EXTRA_BROKER_INFO)?.let(viewModel::updateBrokerOverview)
            getParcelable<FundOverview>(EXTRA_FUND_OVERVIEW)?.run {
                viewModel.state.fundOverview.value = this
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code and name come from this activity's own intent, not from the returned data.
        // Missing values become empty strings.
        val dsCode = intent.extras?.getString(EXTRA_DS_CODE) ?: ""
        val dsName = intent.extras?.getString(EXTRA_DS_NAME) ?: ""

        // Any other result code, or any other request code, is ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CASH_OUT -> viewModel.requestCashOut(dsCode, dsName, viewModel.levantId)
                }
            }
        }
    }

    override fun onBind(binding: BrokerCashOutBinding) {
        super.onBind(binding)

        // Extras are read first, so levantId and the state are filled before observers and binding
        // use the view model.
        readExtras()

        setupObservers()

        binding.viewModel = viewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    companion object {
        private const val EXTRA_BROKER_INFO = "digital.kian.kiandigital.extras.EXTRA_BROKER_INFO"
        private const val EXTRA_DS_CODE = "ds_code"
        private const val EXTRA_DS_NAME = "ds_name"
        private const val EXTRA_LEVANT_ID = "levant_id"
        const val EXTRA_FUND_OVERVIEW = "fund_overview"
        private const val REQUEST_CASH_OUT = 777

        /**
         * levantId and fundOverview may be null. The keys match the ones readExtras reads.
         */
        fun createArguments(
            brokerOverview: BrokerOverview,
            dsCode: String,
            dsName: String,
            levantId: String?,
            fundOverview: FundOverview?
        ): Bundle {
            val bundle = Bundle()
            ActivityHelper.putExtras(
                bundle,
                EXTRA_BROKER_INFO to brokerOverview,
                EXTRA_DS_CODE to dsCode,
                EXTRA_DS_NAME to dsName,
                EXTRA_LEVANT_ID to levantId,
                EXTRA_FUND_OVERVIEW to fundOverview
            )
            return bundle
        }
    }
}
