package digital.kian.kiandigital.ui.register.neshan.activation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.R
import databinding.NeshanPendingActivationBinding

class NeshanPendingActivationActivity : BaseActivity<NeshanPendingActivationViewModel, NeshanPendingActivationBinding>() {
    companion object BundleFactory {
        fun createBundle() = Bundle()
    }

    /**
     * The view model is created on first access, not when the activity is constructed.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(NeshanPendingActivationViewModel::class.java) }
    override val viewModel: NeshanPendingActivationViewModel get() = viewModelLazy.value

    override val layoutId: Int = R.layout.activity_neshan_pending_activation

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 with non-null data and RESULT_OK runs activation. The selected
        // fund's deep link opens first, then the fund web flow starts.
        if (requestCode == 999 && data != null && resultCode == Activity.RESULT_OK) {
            with (viewModel) {
                activateSelectedFund()
                startFundActivation()
            }
        }
    }

    /**
     * Back posts the submit bottom sheet, then closes this screen.
     */
    override fun onBackPressed() {
        viewModel.showSubmitBottomSheet()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleAuthorizationExtras(intent)
    }

    /**
     * An authorization result arriving as a new intent is replayed through onActivityResult as
     * RESULT_OK, using the request code from its extras. It is skipped when "extra_failed" is true
     * or the code is absent. A missing "extra_failed" reads as false.
     */
    fun handleAuthorizationExtras(intent: Intent?) {
        intent?.extras?.let { extras ->
            if (intent != null && extras != null) {
                if (!extras.getBoolean("extra_failed")) {
                    // authorization
                    if (intent.hasExtra("authorization_request_code")) {
                        val requestCode =
                            extras.getInt("authorization_request_code")
                        onActivityResult(requestCode, Activity.RESULT_OK, intent)
                    }
                }
            }
        }
    }

    override fun onBind(binding: NeshanPendingActivationBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }
}
