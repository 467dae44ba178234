package digital.kian.kiandigital.ui.global.receipt

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import databinding.ActivityReceiptBinding
import digital.kian.kiandigital.R
import extensions.putExtras
import javax.inject.Inject
import models.ReceiptItem

class ReceiptActivity : BaseActivity<ReceiptViewModel, ActivityReceiptBinding>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val viewModel: ReceiptViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ReceiptViewModel::class.java)
    }

    override val layoutId: Int = R.layout.activity_receipt

    /**
     * Fragments hosted here get their Dagger injection from this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onBind(binding: ActivityReceiptBinding) {
        super.onBind(binding)
        // Runs before the view model is bound to the layout.
        handleIntent()

        binding.viewModel = viewModel
    }

    /**
     * A deep link URI wins over extras. Without a URI, the action text extra is required, and if
     * it is absent nothing is shown.
     */
    private fun handleIntent() {
        val intent = intent ?: return
        val uri = intent.data
        if (uri != null) {
            viewModel.handleDeepLink(uri)
        } else {
            // Each key read here must match the key written in createArguments exactly.
            val actionText = intent.getStringExtra("digital.kian.kiandigital.EXTRA_ACTION_TEXT.EXTRA_DS_CODE") ?: return

            viewModel.showReceipt(
                isSuccessful = intent.getBooleanExtra("digital.kian.kiandigital.extras.EXTRA_IS_SUCCESSFUL", false),
                title = intent.getStringExtra("digital.kian.kiandigital.extras.EXTRA_TITLE"),
                firstActionText = actionText,
                items = intent.getParcelableArrayListExtra<ReceiptItem>("digital.kian.kiandigital.extras.EXTRA_ITEMS")!!,
                transactionId = intent.getStringExtra("digital.kian.kiandigital.extras.EXTRA_TRANSACTION_ID")
            )
        }
    }

    companion object {

        /**
         * Builds the extras that handleIntent reads. Title and transactionId may be null; action
         * text and items may not.
         */
        fun createArguments(
            isSuccessful: Boolean,
            title: String?,
            actionText: String,
            items: List<ReceiptItem>,
            transactionId: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putExtras(
                Pair("digital.kian.kiandigital.extras.EXTRA_IS_SUCCESSFUL", isSuccessful),
                Pair("digital.kian.kiandigital.extras.EXTRA_TITLE", title),
                Pair("digital.kian.kiandigital.EXTRA_ACTION_TEXT.EXTRA_DS_CODE", actionText),
                Pair("digital.kian.kiandigital.extras.EXTRA_ITEMS", items),
                Pair("digital.kian.kiandigital.extras.EXTRA_TRANSACTION_ID", transactionId)
            )
            return bundle
        }
    }
}
