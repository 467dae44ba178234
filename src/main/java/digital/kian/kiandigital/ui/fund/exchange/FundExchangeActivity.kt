/*
 * Hosts the fund buy or sell flow. On binding it reads the order type, account detail, names and
 * id from the intent extras, and starts the matching flow in the view model. It then wires state
 * events back to the activity. A later intent carrying the bank payment login return address sets
 * bankLoginBack, and a successful payment login raises paymentLoginRequested. buildArguments
 * writes the same keys that readIntentExtras reads, so the two must change together.
 */
package digital.kian.kiandigital.ui.fund.exchange

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import loading.LoadingType
import dagger.android.support.HasSupportFragmentInjector
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import hl.hideKeyboard
import hl.putArguments
import j9.PaymentLoginListener
import javax.inject.Inject
import databinding.FundExchangeBinding

class FundExchangeActivity : BaseActivity<FundExchangeViewModel, FundExchangeBinding>(),
    PaymentLoginListener, HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // region Deep Link Handling
    private fun handleDeepLink(intent: Intent?) {
        // onNewIntent passes the new intent here. A match anywhere in the data string counts, so
        // extra path or query text still sets the flag.
        intent?.dataString?.let { dataString ->
            if ("exampleapp://bank/payment/login/back-to-app" in dataString) {
                viewModel.bankLoginBack.value = true
            }
        }
    }
    // endregion

    // region LiveData Observers
    private fun observeViewModel() {
        viewModel.startLoading(LoadingType.DEFAULT)


        // A retry event ends the whole flow through the state's dismiss action.
        viewModel.retryEventValue().observe(this) {
            viewModel.dismissFlow()
        }
        // Each message from the state becomes the toolbar title.
        viewModel.state.messageEvent.observe(this) { message ->
            viewModel.toolbarTitle.value = message
        }
    }

    // endregion



    // region Argument Builder
    companion object {
        fun buildArguments(
            fundOrderType: FundOrderTypeEnum,
            fundAccountDetail: FundAccountDetail,
            dsName: String,
            levantId: String?,
            ownername:String?
        ): Bundle {
            // The keys here must match those read in readIntentExtras. The order type is read back
            // as a Serializable and the account detail as a Parcelable.
            return Bundle().apply {
                putArguments(
                    Pair("FUND_ORDER_TYPE", fundOrderType),
                    Pair("FUND_ACCOUNT_DETAIL", fundAccountDetail),
                    Pair("DS_NAME", dsName),
                    Pair("levant_id", levantId),
                    Pair("owner_name",ownername)
                )
            }
        }
    }
    // endregion

    // region Intent Extras Reading

    private fun readIntentExtras() {
        intent?.let { currentIntent ->
            if (currentIntent.hasExtra("owner_name")){
                // The owner name is only overwritten when the key is present, so a missing extra
                // keeps the earlier value.
                viewModel.ownerName = currentIntent.getStringExtra("owner_name")
            }
            // startOrder runs before dsName and levantId are set. Both reads of the account detail
            // assert a non-null extra, so a bundle without that detail throws.
            currentIntent.extras?.let { extras ->
                viewModel.startOrder(
                    extras.getSerializable("FUND_ORDER_TYPE") as FundOrderTypeEnum,
                    intent.getParcelableExtra<FundAccountDetail>("FUND_ACCOUNT_DETAIL")!!
                )
                extras.getString("DS_NAME")?.let { viewModel.dsName = it }
                viewModel.levantId = extras.getString("levant_id")
                viewModel.updateDsCode(intent.getParcelableExtra<FundAccountDetail>("FUND_ACCOUNT_DETAIL")!!)
            }
        }
    }

    override val viewModel: FundExchangeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundExchangeViewModel::class.java)
    }

    @LayoutRes
    private val layoutRes: Int = R.layout.activity_fund_exchange


    override fun onBind(binding: FundExchangeBinding) {
        super.onBind(binding)
        // Extras are read first, so the order flow starts and the view model fields are set before
        // the observers and the binding use them.
        readIntentExtras()
        observeViewModel()
        binding.viewModel = viewModel
        setupBackHandler()

    }

    private fun setupBackHandler() {
        // The state's back action hides the keyboard before the normal back handling runs.
        viewModel.state.setBackAction {
            hideKeyboard()
            onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }


    override val layoutId get() = layoutRes

    override fun setPaymentLoggedIn(isLoggedIn: Boolean) {
        // A false login result is ignored, and only success raises the one-shot request event.
        if (isLoggedIn) {
            viewModel.paymentLoginRequested.value = true
        }

    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
