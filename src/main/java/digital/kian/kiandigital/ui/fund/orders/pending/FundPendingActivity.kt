package digital.kian.kiandigital.ui.fund.orders.pending

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.FundPendingBinding2
import dialog.ConfirmDialogListener
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import fundorder.FundPendingItem
import injection.FragmentInjectorOwner
import util.ActivityHelper
import javax.inject.Inject

class FundPendingActivity : BaseActivity<FundPendingViewModel, FundPendingBinding2>(), ConfirmDialogListener,
        FragmentInjectorOwner {
    override fun getViewModel(): FundPendingViewModel {
        return fpViewModel
    }

    private var cancelEnabled = false
    private var dsName: String? = null

    /**
     * Lazy, so viewModelFactory is read on first access, after injection has filled it.
     */
    private val fpViewModel: FundPendingViewModel by lazy {
        ViewModelProviders.of(
            this, viewModelFactory
        ).get(FundPendingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fund_pending
    }

    /**
     * Only a positive confirmation cancels the order; a negative answer does nothing.
     */
    override fun onConfirmed(confirmed: Boolean) {
        if(confirmed) {
            getViewModel().cancelOrderWithOtp()
        }
    }

    override fun androidInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }


    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun bindView(binding: FundPendingBinding2) {
       super.bindView(binding)
        binding.viewModel = getViewModel()

        observeViewModel()

        // Item, ds_name and ds_code are required, and a missing one throws NullPointerException.
        // Fund type and levant_id may be null. initCancelState runs last, after every input is
        // set.
        intent?.let {
            getViewModel().setFundType(it.extras?.getSerializable("digital.kian.kiandigital.extras.KEY_FUND_TYPE") as FundType?)
            getViewModel().setFundPendingItem(it.getParcelableExtra("fund_pending_item")!!)
            getViewModel().setDsName(it.getStringExtra("ds_name")!!)
            getViewModel().setDsCode(it.getStringExtra("ds_code")!!)
            getViewModel().setOtpCode(it.getStringExtra("levant_id"))
            // Same default of 14 that createArgs stores when no duration is given.
            getViewModel().setDaysToAdd(it.getIntExtra("sell_probation_duration", 14))
            getViewModel().initCancelState()
        }

        // Latest values are cached here for the confirm dialog flow.
        getViewModel().requestIdValid.observe(this) {
            cancelEnabled = it
        }

        getViewModel().requestId.observe(this) {
            dsName = it
        }
    }

    override fun onPause() {
        ActivityHelper.hideKeyboard(this)
        super.onPause()
    }

    fun observeViewModel() {
        getViewModel().titleRes.observe(
            this
        ) { title -> postTitle(title) }
        getViewModel().descriptionRes.observe(
            this
        ) { description -> postDescription(description) }
        getViewModel().cancelMessageRes.observe(
            this
        ) { cancelTitle -> postCancelTitle(cancelTitle) }
    }

    /**
     * The resource is formatted with typeTitle as its single argument, read when the title is
     * emitted. postValue delivers it asynchronously, so this is safe off the main thread.
     */
    fun postTitle(text:Int) {
        getViewModel().state.title.postValue(getString(text, getViewModel().typeTitle))
    }

    fun postDescription(text:Int) {
        getViewModel().state.description.postValue(getString(text, getViewModel().typeTitle))
    }

    fun postCancelTitle(text:Int) {
        getViewModel().state.cancelTitle.postValue(getString(text, getViewModel().typeTitle))
    }

    companion object {
        /**
         * Keys here must match those read in bindView. A null duration is stored as 14, so the
         * reader always finds a value.
         */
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
