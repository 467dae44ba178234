/*
 * Shows one pending fund order and lets the user cancel it. onBind copies the intent extras that
 * createArgs writes into the view model, then calls initCancelState, so the keys must match on
 * both sides. The view model exposes string resource ids for the title, description and cancel
 * message. The activity formats each one with typeTitle and posts it back into the view model's
 * state. A positive answer from the confirm dialog triggers cancelOrderWithOtp.
 */
package digital.kian.kiandigital.ui.fund.orders.pending

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.FundPendingBinding2
import dialog.ConfirmDialogListener
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import model.FundPendingItem
import dagger.android.support.HasSupportFragmentInjector
import helper.ActivityHelper
import javax.inject.Inject

class FundPendingActivity : BaseActivity<FundPendingViewModel, FundPendingBinding2>(), ConfirmDialogListener,
        HasSupportFragmentInjector {
    /**
     * Backed by a lazily created view model scoped to this activity, so it survives configuration
     * changes.
     */
    override val viewModel: FundPendingViewModel get() {
        return fpViewModel
    }

    private var cancelEnabled = false
    private var dsName: String? = null

    private val fpViewModel: FundPendingViewModel by lazy {
        ViewModelProviders.of(
            this, viewModelFactory
        ).get(FundPendingViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.activity_fund_pending
    }

    /**
     * Called by the confirm dialog; a false answer does nothing.
     */
    override fun onConfirmed(confirmed: Boolean) {
        if(confirmed) {
            viewModel.cancelOrderWithOtp()
        }
    }

    /**
     * Hands the injected dispatcher to fragments hosted here so Dagger can inject them.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }


    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onBind(binding: FundPendingBinding2) {
       super.onBind(binding)
        binding.viewModel = viewModel

        observeViewModel()

        // A missing fund_pending_item, ds_name or ds_code throws from the !! checks. A missing
        // fund type gives null, and a missing sell_probation_duration falls back to 14.
        intent?.let {
            viewModel.fundType = (it.extras?.getSerializable("digital.kian.kiandigital.extras.KEY_FUND_TYPE") as FundType?)
            viewModel.fundPendingItem = (it.getParcelableExtra("fund_pending_item")!!)
            viewModel.dsName = (it.getStringExtra("ds_name")!!)
            viewModel.dsCode = (it.getStringExtra("ds_code")!!)
            viewModel.otpCode = (it.getStringExtra("levant_id"))
            viewModel.daysToAdd = (it.getIntExtra("sell_probation_duration", 14))
            // Called only after every extra has been set, so it can use any of them.
            viewModel.initCancelState()
        }

        viewModel.requestIdValid.observe(this) {
            cancelEnabled = it
        }

        viewModel.requestId.observe(this) {
            dsName = it
        }
    }

    override fun onPause() {
        ActivityHelper.hideKeyboard(this)
        super.onPause()
    }

    fun observeViewModel() {
        viewModel.titleRes.observe(
            this
        ) { title -> postTitle(title) }
        viewModel.descriptionRes.observe(
            this
        ) { description -> postDescription(description) }
        viewModel.cancelMessageRes.observe(
            this
        ) { cancelTitle -> postCancelTitle(cancelTitle) }
    }

    fun postTitle(text:Int) {
        // getString puts typeTitle into the resource's format argument, and postValue delivers the
        // text asynchronously on the main thread.
        viewModel.state.title.postValue(getString(text, viewModel.typeTitle))
    }

    fun postDescription(text:Int) {
        viewModel.state.description.postValue(getString(text, viewModel.typeTitle))
    }

    fun postCancelTitle(text:Int) {
        viewModel.state.cancelTitle.postValue(getString(text, viewModel.typeTitle))
    }

    companion object {
        fun createArgs(
            item: FundPendingItem,
            dsName: String,
            dsCode: String,
            fundType: FundType?,
            sellProbationDuration: Int?,
            levantId: String?
        ): Bundle {
            val b = Bundle()
            b.putParcelable("fund_pending_item", item)
            b.putString("ds_name", dsName)
            b.putString("ds_code", dsCode)
            b.putSerializable("digital.kian.kiandigital.extras.KEY_FUND_TYPE", fundType)
            // A null duration is stored as 14, the same default onBind uses, so the extra is
            // always present; a duration of 30 stays 30.
            when(sellProbationDuration) {
                null -> {
                    b.putInt("sell_probation_duration", 14)
                }
                else -> {
                    b.putInt("sell_probation_duration", sellProbationDuration)
                }
            }
            b.putString("levant_id", levantId)
            return b
        }
    }
}
