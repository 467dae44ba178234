package digital.kian.kiandigital.ui.intro

import databinding.FragmentOtpInputBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The intro's sign-in: with the mobile number and a one-time code (entered on the sign-in
 * server's page, which registers a new number on the way) or with Neshan. Shares the intro's
 * view model, which receives the sign-in's answer.
 */
class OtpInputFragment : BaseFragment<IntroViewModel, FragmentOtpInputBinding>() {

    override val viewModel by viewModels<IntroViewModel>(ViewModelScope.ACTIVITY)

    override val layoutId = R.layout.fragment_otp_input

    override fun onBind(binding: FragmentOtpInputBinding) = binding.setViewModel(viewModel)
}
