package digital.kian.kiandigital.ui.profile

import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import databinding.ProfileBinding
import digital.kian.kiandigital.R

class ProfileActivity : BaseActivity<ProfileViewModel, ProfileBinding>() {

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun getViewModel(): ProfileViewModel {
        return viewModel
    }

    override fun bindContent(binding: ProfileBinding) {
        super.bindContent(binding)
        // The intent must carry a "profile" parcelable; without it this throws. It is set before
        // binding because the layout's getters read profile.
        viewModel.profile = intent.getParcelableExtra("profile")!!

        binding.viewModel = viewModel
    }

    companion object
}
