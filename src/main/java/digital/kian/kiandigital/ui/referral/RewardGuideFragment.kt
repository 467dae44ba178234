/*
 * Binds the guide layout to its view model and turns the view model's closeEvent into the
 * activity's back press, so closing leaves this page the same way the system back button does.
 */
package digital.kian.kiandigital.ui.referral

import databinding.FragmentRewardGuideBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The referral rewards page (ReferralActivity's container): the reward guide; its close event goes back.
 */
class RewardGuideFragment : BaseFragment<RewardGuidViewModel, FragmentRewardGuideBinding>() {

    override val layoutId = R.layout.fragment_reward_guide
    override val viewModel by viewModels<RewardGuidViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentRewardGuideBinding) {
        binding.setViewModel(viewModel)
        viewModel.closeEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressed() }
    }
}
