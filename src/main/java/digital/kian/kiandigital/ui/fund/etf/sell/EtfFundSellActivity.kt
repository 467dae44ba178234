/*
 * Shows no sell form of its own: it reads the intent extras and passes them to
 * EtfFundSellViewModel, which opens the fund sell screen through the navigator. The extras hold
 * either an account detail and broker balance ready to use, or a code the view model uses to fetch
 * both. Loading and title changes from the shared view state are copied into the toolbar fields.
 * Retry and dismiss events both end in the activity's own back handling.
 */
package digital.kian.kiandigital.ui.fund.etf.sell

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.*
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.EtfFundSellBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import extensions.putArgs
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import page.PageType

class EtfFundSellActivity : BaseActivity<EtfFundSellViewModel, EtfFundSellBinding>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created lazily, so the injected viewModelFactory is first read when the view model is first
     * used.
     */
    private val viewModelDelegate by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EtfFundSellViewModel::class.java)
    }
    override val viewModel: EtfFundSellViewModel
        get() = viewModelDelegate
    override val layoutId = R.layout.activity_etf_fund_sell
    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
        fragmentDispatchingAndroidInjector

    override fun onBind(binding: EtfFundSellBinding) {
        super.onBind(binding)
        // Runs before any fetch starts, so levantId is already set when getFundAccountDetail
        // passes it to both use cases.
        loadArguments()
        bindObservers()
        binding.viewModel = viewModel
        viewModel.onBackPressedAction = { onBackPressed() }
    }

    private fun loadArguments() {
        intent.extras?.let {
            viewModel.levantId = it.getString(LEVANT_ID)
            // If both keys are present, the ready account detail is used and the code is ignored.
            // If neither key is present, or there are no extras, nothing is loaded and the
            // activity stays open.
            when {
                it.containsKey(ACCOUNT_DETAIL) -> {
                    // Either parcelable may be null; a null detail causes no navigation, while a
                    // null balance is still passed on.
                    viewModel.onAccountDetailLoaded(
                        it.getParcelable(ACCOUNT_DETAIL),
                        it.getParcelable(BROKER_BALANCE)
                    )
                }
                it.containsKey(DS_CODE) -> {
                    val dsCode = it.getString(DS_CODE)
                    // Without a usable code there is nothing to load
                    if (dsCode.isNullOrEmpty()) {
                        finish()
                    } else {
                        viewModel.getFundAccountDetail(dsCode)
                    }
                }
            }
        }
    }

    private fun bindObservers() {
        viewModel.setPageType(PageType.DEFAULT)
        viewModel.state.loading().observe(this) { onLoadingChanged(it) }
        viewModel.retryEvent.observe(this) { onBackRequested(it) }
        viewModel.dismissEvent.observe(this) { onCloseRequested(it) }
        viewModel.state.title().observe(this) { onTitleChanged(it) }
    }

    /**
     * While loading, the search field shows and the back arrow hides: loading=true gives
     * showSearch true and showBackArrow false.
     */
    private fun onLoadingChanged(loading: Boolean) {
        viewModel.showSearch.setValue(loading)
        viewModel.showBackArrow.setValue(!loading)
    }

    /**
     * The Boolean payload is ignored here and in onCloseRequested. Both handlers end in the same
     * onBackPressedAction callback.
     */
    private fun onBackRequested(value: Boolean) {
        viewModel.onBackPressed()
    }

    private fun onCloseRequested(value: Boolean) {
        viewModel.onClose()
    }

    private fun onTitleChanged(title: String) {
        viewModel.toolbarTitle.setValue(title)
    }

    companion object {
        private const val LEVANT_ID = "levant_id"
        private const val ACCOUNT_DETAIL = "account_detail"
        private const val BROKER_BALANCE = "broker_balance"
        private const val DS_CODE = "ds_code"

        /**
         * Matches the ACCOUNT_DETAIL branch of loadArguments.
         */
        fun createArgs(fundAccountDetail: FundAccountDetail, brokerBalance: BrokerBalance, levantId: String?) = Bundle().apply {
            putArgs(
                ACCOUNT_DETAIL to fundAccountDetail,
                BROKER_BALANCE to brokerBalance,
                LEVANT_ID to levantId
            )
        }

        /**
         * Matches the DS_CODE branch. No levant id is stored, so levantId stays null for the
         * fetch.
         */
        fun createDsCodeArgs(dsCode: String) = Bundle().apply {
            putArgs(
                DS_CODE to dsCode
            )
        }
    }
}
