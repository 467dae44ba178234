package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import android.os.Bundle
import databinding.FragmentFetchSejamDataBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The Sejam stage's code: Sejam sends it when the page first opens, and the data it guards is
 * fetched with it; a refused code shows its error.
 */
class FetchSejamDataFragment : BaseFragment<FetchSejamDataViewModel, FragmentFetchSejamDataBinding>() {

    override val layoutId = R.layout.fragment_fetch_sejam_data
    override val viewModel by viewModels<FetchSejamDataViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFetchSejamDataBinding) {
        viewModel.applicationId = requireActivity().intent.getStringExtra("ApplicationId")!!
        binding.setViewModel(viewModel)
        viewModel.otpError.observe(viewLifecycleOwner) { if (it == true) viewModel.showError(null) }
    }

    override fun initData(argument: Bundle?) {
        if (viewModel.timerSeconds.value == null) viewModel.resendOTPClick()
    }

    companion object {
        const val TAG = "fetch_sejam_data"
    }
}
