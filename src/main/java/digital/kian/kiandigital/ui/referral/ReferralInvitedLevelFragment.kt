/*
 * Binds the levels layout to a view model requested with fragment scope. The fragment adds no
 * observers of its own, so everything on the page comes through that binding.
 */
package digital.kian.kiandigital.ui.referral

import databinding.FragmentReferralInvitedLevelBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The investment levels an invited person can reach (ReferralActivity's container); back closes it.
 */
class ReferralInvitedLevelFragment : BaseFragment<ReferralInvitedLevelViewModel, FragmentReferralInvitedLevelBinding>() {

    override val layoutId = R.layout.fragment_referral_invited_level
    override val viewModel by viewModels<ReferralInvitedLevelViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentReferralInvitedLevelBinding) {
        binding.setViewModel(viewModel)
    }
}
