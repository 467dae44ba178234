package digital.kian.kiandigital.ui.global.permission.denied

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.ActivityDeniedPermissionBinding
import digital.kian.kiandigital.R

class DeniedPermissionActivity : BaseActivity<DeniedPermissionViewModel, ActivityDeniedPermissionBinding>() {

    override val viewModel: DeniedPermissionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeniedPermissionViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_denied_permission

    override fun onBind(binding: ActivityDeniedPermissionBinding) {
        super.onBind(binding)

        binding.viewModel = viewModel

        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the statusBarColor set below has no effect.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@DeniedPermissionActivity, R.color.Black)
        }
    }

    companion object {
        /**
         * This screen reads no extras, so its arguments are an empty bundle.
         */
        fun createArguments(): Bundle = Bundle()
    }
}
