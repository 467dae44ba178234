/*
 * Hosts the broker home screen. It turns intent extras into BrokerHomeViewModel calls and fields,
 * binds the view model, and drives the swipe-to-refresh spinner. The companion builds the two
 * bundle shapes that loadArguments reads back under the same keys. On every resume the view model
 * reloads broker info and sets the shared refresh flag to true. An observer registered in onBind
 * ends the spinner whenever that flag becomes true. The activity also supplies the Dagger injector
 * for its fragments.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BrokerHomeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import helper.ActivityHelper
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class BrokerHomeActivity : BaseActivity<BrokerHomeViewModel, BrokerHomeBinding>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created on first access through viewModelFactory, so every later use gets the same instance.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerHomeViewModel::class.java)
    }

    companion object Args {
        /**
         * Holds only BROKER_CODE, which loadArguments turns into a fetchBrokerInfo call.
         */
        fun createBrokerCodeArgs(brokerCode: String) = Bundle().also {
            ActivityHelper.putArgs(
                it,
                BROKER_CODE to brokerCode
            )
        }

        /**
         * ownerName, levantID and fundOverview may be null and are handed to putArgs as they are.
         * levantID is read back into viewModel.brokerCode.
         */
        fun createArgs(
            ownerName:String?=null,
            brokerOverview: BrokerOverview,
            dsCode: String,
            dsName: String,
            levantID: String?,
            fundOverview: FundOverview?
        ) = Bundle().also {
            ActivityHelper.putArgs(
                it,
                BROKER_INFO to brokerOverview,
                BROKER_DS_CODE to dsCode,
                BROKER_DS_NAME to dsName,
                BROKER_LEVANT_ID to levantID,
                BROKER_OWNER_NAME to ownerName,
                FUND_OVERVIEW_KEY to fundOverview
            )
        }

        /**
         * These keys are shared by the builders above and loadArguments. Renaming one on only one
         * side makes that extra read as null.
         */
        private const val BROKER_INFO = "BROKER_INFO"
        private const val BROKER_CODE = "BROKER_CODE"
        private const val BROKER_DS_CODE = "ds_code"
        private const val BROKER_DS_NAME = "ds_name"
        private const val BROKER_LEVANT_ID = "levant_id"
        private const val BROKER_OWNER_NAME = "owner_name"
        private const val FUND_OVERVIEW_KEY = "fund_overview"
    }

    override val layoutId = R.layout.activity_broker_home

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }


    private fun loadArguments() {
        // With no extras nothing is loaded, and the view model keeps its defaults.
        val extras = intent.extras ?: return
        // Assigned before any fetch below, because fetchBrokerInfo sends viewModel.brokerCode as
        // its second argument.
        viewModel.brokerCode = extras.getString(BROKER_LEVANT_ID)
        // A supplied overview is stored in state and immediately triggers showBrokerOverview in
        // the view model.
        extras.getParcelable<BrokerOverview>(BROKER_INFO)
            ?.let { viewModel.updateBrokerOverview(it) }
        extras.getString(BROKER_CODE)
            ?.let { viewModel.fetchBrokerInfo(it) }
        extras.getString(BROKER_DS_CODE)
            ?.let { viewModel.dsCode = it }
        extras.getString(BROKER_DS_NAME)
            ?.let { viewModel.dsName = it }
        extras.getString(BROKER_OWNER_NAME)
            ?.let { viewModel.ownerName = it }
        extras.getParcelable<FundOverview>(FUND_OVERVIEW_KEY)
            ?.let { viewModel.updateFundOverview(it) }

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, using whatever dsCode and brokerCode the view model holds at that
        // moment.
        viewModel.reloadBrokerInfo()

        // Setting the flag to true also reaches the observer from onBind, which clears the
        // spinner.
        viewModel.state.refreshLiveData().value = true

    }
    override fun onBind(binding: BrokerHomeBinding) {
        super.onBind(binding)
        // Extras are applied before the binding receives the view model.
        loadArguments()
        binding.viewModel = viewModel
        binding.refreshLayout.setOnRefreshListener { refreshData() }


        // Only a true value stops the spinner; false leaves it unchanged.
        viewModel.state.refreshLiveData().observe(this@BrokerHomeActivity) {
            if (it)
                binding.refreshLayout.isRefreshing = false


        }
    }




    /**
     * The swipe ends through the observer registered in onBind, as soon as the flag is set.
     */
    private fun refreshData() {
            viewModel.state.refreshLiveData().value = true



    }
}
