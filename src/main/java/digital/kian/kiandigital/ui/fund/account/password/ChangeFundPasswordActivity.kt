package digital.kian.kiandigital.ui.fund.account.password

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.ActivityChangeFundPasswordBinding
import digital.kian.kiandigital.R
import extensions.putPair

class ChangeFundPasswordActivity :
    BaseActivity<ChangeFundPasswordViewModel, ActivityChangeFundPasswordBinding>() {

    companion object {
        private const val DS_CODE = "ds_code"
        private const val DS_NAME = "ds_name"
        private const val LEVANT_ID = "levant_id"

        fun createBundle(dsCode: String, dsName: String, levantId: String?): Bundle {
            val bundle = Bundle()
            // The three extras use the same keys that readIntentExtras() reads back.
            bundle.putPair(DS_CODE to dsCode)
            bundle.putPair(DS_NAME to dsName)
            bundle.putPair(LEVANT_ID to levantId)
            return bundle
        }
    }

    override val viewModel: ChangeFundPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChangeFundPasswordViewModel::class.java)
    }

    override val layoutId: Int get() = R.layout.activity_change_fund_password

    override fun onBind(binding: ActivityChangeFundPasswordBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel

        readIntentExtras()
        bindBackNavigation()

       viewModel.bindActivity(this)
    }

    private fun readIntentExtras() {
        intent?.let { safeIntent ->
            viewModel.setLevantId(safeIntent.getStringExtra(LEVANT_ID))
            // A missing code or name becomes an empty string, while a missing levant id stays
            // null.
            viewModel.setFundInfo(safeIntent.getStringExtra(DS_CODE) ?: "", safeIntent.getStringExtra(DS_NAME) ?: "")
        }
    }

    private fun bindBackNavigation() {
        // The view model's back action goes through the activity's normal back handling rather
        // than finishing directly.
        viewModel.setOnBackListener { onBackPressed() }
    }

}
