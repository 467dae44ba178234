/*
 * Runs the ETF fund buy screen by passing launch extras to EtfFundBuyViewModel and mirroring its
 * LiveData into the toolbar and back handling. A screen launched with a FundAccountDetail shows it
 * at once; one launched with only a ds code has the view model load the detail first; a screen
 * launched with neither finishes. Dismiss and retry events both end in backPressEvent, which this
 * activity turns into a back press.
 */
package digital.kian.kiandigital.ui.fund.etf.buy

import digital.kian.kiandigital.ui.base.*
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.EtfFundBuyBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import extensions.putArgs
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import loading.LoadingType

class EtfFundBuyActivity : BaseActivity<EtfFundBuyViewModel, EtfFundBuyBinding>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        // The keys written here must match the ones onBind reads; this form lets the screen show
        // the detail without a network load.
        fun buildArgs(
            accountDetail: FundAccountDetail,
            levantId: String?,
            ownerName: String
        ): Bundle {
            return Bundle().apply {
                putArgs(Pair("account_detail", accountDetail))
                putArgs(Pair("levant_id", levantId))
                putArgs(Pair("owner_name", ownerName))
            }
        }

        // Only the ds code is passed, so onBind takes the loading branch and levantId is read back
        // as null.
        fun buildArgsForDsCode(dscode: String): Bundle {
            return Bundle().apply {
                putArgs(Pair("fund_ds_code", dscode))
            }
        }
    }

    override val viewModel: EtfFundBuyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EtfFundBuyViewModel::class.java)
    }
    override val layoutId: Int = R.layout.activity_etf_fund_buy

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onBind(binding: EtfFundBuyBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        observeViewModel()
        // levantId is set before the when below because loadAccountDetail builds its request from
        // it.
        intent?.let { intent ->
            viewModel.levantId = intent.getStringExtra("levant_id")
            if (intent.hasExtra("owner_name")) {
                intent.getStringExtra("owner_name")?.let { ownerName ->
                    viewModel.ownerName = ownerName
                }
            }
            when {
                // account_detail wins when both extras are present; a null parcel leaves the
                // screen open with nothing requested.
                intent.hasExtra("account_detail") -> {
                    intent.getParcelableExtra<FundAccountDetail>("account_detail")?.let { accountDetail ->
                        viewModel.fundAccountDetail = accountDetail
                        viewModel.showFundDetail()
                    }
                }
                intent.hasExtra("fund_ds_code") -> {
                    val dsCode = intent.getStringExtra("fund_ds_code")
                    // A missing or empty code closes the screen instead of sending a request.
                    if (dsCode.isNullOrEmpty()) finish() else viewModel.loadAccountDetail(dsCode)
                }
                else -> finish()
            }
        }
        observeBackPressed()
    }

    private fun observeViewModel() {
        viewModel.setLoading(LoadingType.DEFAULT)
        binding.toolbar.lockIcon.setImageResource(R.drawable.vector_lock)

        // Each observer copies one view-model LiveData into another field, such as progress into
        // the back arrow and the owner name into the toolbar title.
        viewModel.progressVisible.observe(this, Observer {
            viewModel.showBackArrow.value = it
        })

        // Dismiss and retry both set backPressEvent to true, so either one closes the screen
        // through observeBackPressed.
        viewModel.dismissEvent.observe(this, Observer {
            viewModel.requestFinishAfterLoad()
        })

        viewModel.ownerNameData.observe(this, Observer {
            viewModel.toolbarTitle.value = it
        })

        viewModel.progressDialog.observe(this, Observer {
            viewModel.showSearch.value = it
        })

        viewModel.retryEvent.observe(this, Observer {
            viewModel.requestFinish()
        })
    }

    // Leaves the screen once the view model asks for it
    private fun observeBackPressed() {
        // Calls the parent's onBackPressed directly; false values are ignored.
        viewModel.backPressEvent.observe(this, Observer {
            if (it)
                super.onBackPressed()
        })
    }

}
