/*
 * Hosts the fund password update screen. createArguments packs the code, the name and an optional
 * levant id into a Bundle. onBind then binds the view model to the layout, hands it those extras,
 * and wires up loading state and back navigation. While a refresh request is active, the submit
 * button is disabled. The view model can also close the screen through the back handler installed
 * here.
 */
package digital.kian.kiandigital.ui.main.home.password

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import digital.kian.kiandigital.ui.base.BaseActivity

import digital.kian.kiandigital.R

import extensions.observe
import extensions.put

import qa.ActivityUpdateFundPasswordBinding

class UpdateFundPasswordActivity: BaseActivity<UpdateFundPasswordViewModel, ActivityUpdateFundPasswordBinding>() {
    companion object {
        private const val EXTRA_DS_CODE = "ds_code"
        private const val EXTRA_DS_NAME = "ds_name"
        private const val EXTRA_LEVANT_ID = "levant_id"
        fun createArguments(dsCode: String, dsName: String, levantId: String?): Bundle = Bundle().apply {
            put(EXTRA_DS_CODE to dsCode)
            put(EXTRA_DS_NAME to dsName)
            put(EXTRA_LEVANT_ID to levantId)
        }
    }

    override val viewModel: UpdateFundPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UpdateFundPasswordViewModel::class.java)
    }
    override val layoutId: Int = R.layout.activity_update_fund_password

    /**
     * A missing code or name extra becomes an empty string, while a missing levant id stays null.
     * This must run before any submit, because it sets the view model's lateinit dsCode.
     */
    private fun readIntentExtras() {
        intent?.let {
            viewModel.setDsName(
                it.getStringExtra(EXTRA_DS_CODE).orEmpty(),
                it.getStringExtra(EXTRA_DS_NAME).orEmpty(),
                it.getStringExtra(EXTRA_LEVANT_ID)
            )
        }
    }

    override fun onBind(binding: ActivityUpdateFundPasswordBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        readIntentExtras()
        observeLoading()
        setupBackHandler()
    }
    /** Lets the view model trigger the activity's back navigation. */
    private fun setupBackHandler() {
        viewModel.onBackPressed = {
            onBackPressed()
        }
    }

    private fun observeLoading() {
        observe(viewModel.getRefreshRequestValue()) { startLoading ->
            if (startLoading != null) {
                // For example, true disables submit and false re-enables it. Null values leave the
                // button unchanged.
                viewModel.state.submitEnabled.value = !startLoading
            }
        }
    }
}
