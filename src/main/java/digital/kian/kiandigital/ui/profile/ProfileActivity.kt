package digital.kian.kiandigital.ui.profile

import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import binding.ProfileBinding
import digital.kian.kiandigital.R

class ProfileActivity : BaseActivity<ProfileViewModel, ProfileBinding>() {

    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    override val layoutId: Int get() {
        return R.layout.activity_profile
    }


    override fun onBind(binding: ProfileBinding) {
        super.onBind(binding)
        // The intent must carry a "profile" parcelable; without it this throws. It is set before
        // binding because the layout's getters read profile.
        viewModel.profile = intent.getParcelableExtra("profile")!!

        binding.viewModel = viewModel
    }

    companion object
}
