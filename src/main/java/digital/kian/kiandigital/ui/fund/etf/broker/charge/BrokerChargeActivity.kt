/*
 * Hosts the broker charge flow and moves its launch extras into BrokerChargeViewModel. onBind
 * binds the layout, copies the extras into view model fields, wires observers and then hands the
 * view model a back-press callback. The extras are read in a fixed order because
 * handleBrokerOverview branches on orderUnit and passes maxBuyAmount on, so both must already be
 * set. The companion has two builders for the Bundles this activity reads: one carries a full
 * broker overview, and the other carries only a broker code, which triggers a remote lookup.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.*
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BrokerChargeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import extensions.putArgs
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import loading.LoadingState

class BrokerChargeActivity :
    BaseActivity<BrokerChargeViewModel, BrokerChargeBinding>(),
    HasSupportFragmentInjector {

    private val viewModelLazy by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerChargeViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_broker_charge

    override val viewModel: BrokerChargeViewModel
        get() = viewModelLazy

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onBind(binding: BrokerChargeBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        loadIntentExtras()
        observeViewModel()
        // This is assigned only after loadIntentExtras. onBackPressedAction is lateinit, so
        // navigateBack or closeScreen would throw if called before this line runs.
        viewModel.onBackPressedAction = this::onBackPressed
    }

    override fun onBackPressed() {
        // When a ds_code extra was supplied, dsCode is non-empty and the activity finishes
        // directly instead of using the default back handling.
        if (viewModel.dsCode.isNotEmpty()) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadIntentExtras() {
        intent.extras?.let {
            viewModel.levantId = it.getString("levant_id")
            it.getString("ds_code")?.let { code -> viewModel.dsCode = code }
            it.getString("ds_name")?.let { name -> viewModel.dsName = name }
            it.getString("owner_name")?.let { ownerName -> viewModel.ownerName = ownerName }
            // A missing order_unit or order_amount reads as 0. An orderUnit of 0 later sends
            // handleBrokerOverview down the sell path.
            viewModel.orderUnit = it.getLong("order_unit", 0L)
            viewModel.orderAmount = it.getLong("order_amount", 0L)
            it.getParcelable<ChargeType>("CHARGE_TYPE")?.let { chargeType ->
                viewModel.chargeType = chargeType
            }
            // maxBuyAmount comes from the fund overview, converted with toLong, before
            // handleBrokerOverview uses it. With no fund overview it stays 0.
            viewModel.state.fundOverview.setValue(it.getParcelable("fund_overview"))
            viewModel.state.fundOverview.getValue()
                ?.maxBuyAmount
                ?.toLong()
                ?.let { maxBuyAmount -> viewModel.maxBuyAmount = maxBuyAmount }
            // This does nothing when broker_overview is absent. A missing PURCHASE_REQUEST_AMOUNT
            // reads as 0.
            viewModel.handleBrokerOverview(
                it.getParcelable("broker_overview"),
                it.getLong("PURCHASE_REQUEST_AMOUNT")
            )
            // The createBrokerCodeArgs Bundle supplies broker_code. It starts a fetch whose result
            // also goes through handleBrokerOverview.
            it.getString("broker_code")?.let { code -> viewModel.loadBrokerInfo(code) }
        }
    }

    private fun observeViewModel() {
        // The toolbar mirrors the state. Showing search hides the back arrow, and title changes
        // are copied to toolbarTitle. Retry and dismiss events both end in onBackPressedAction.
        viewModel.setLoading(LoadingState.DEFAULT)
        viewModel.state.searchVisible.observe(this) {
            viewModel.showSearch.setValue(it)
            viewModel.showBackArrow.setValue(!it)
        }
        viewModel.retryEvent.observe(this) {
            viewModel.closeScreen()
        }
        viewModel.dismissEvent.observe(this) {
            viewModel.navigateBack()
        }
        viewModel.state.title.observe(this) {
            viewModel.toolbarTitle.setValue(it)
        }
    }

    companion object {
        /**
         * The keys here must stay in sync with the ones read in loadIntentExtras. The nullable
         * counts default to null or 0 when callers omit them.
         */
        operator fun invoke(
            brokerOverview: BrokerOverview,
            purchaseRequestAmount: Long? = 0L,
            dsCode: String,
            dsName: String,
            chargeType: ChargeType,
            orderUnit: Long? = null,
            orderAmount: Long? = null,
            levantId: String?,
            ownerName: String? = null,
            fundOverview: FundOverview?
        ) = Bundle().apply {
            putArgs(
                "broker_overview" to brokerOverview,
                "PURCHASE_REQUEST_AMOUNT" to purchaseRequestAmount,
                "ds_code" to dsCode,
                "ds_name" to dsName,
                "CHARGE_TYPE" to chargeType,
                "order_unit" to orderUnit,
                "order_amount" to orderAmount,
                "levant_id" to levantId,
                "owner_name" to ownerName,
                "fund_overview" to fundOverview
            )

        }

        fun createBrokerCodeArgs(brokerCode: String) = Bundle().apply {
            putArgs("broker_code" to brokerCode)
        }
    }
}
