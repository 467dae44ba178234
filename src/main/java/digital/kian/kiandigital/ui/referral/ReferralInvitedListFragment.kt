/*
 * Binds the invited list layout to a view model requested with fragment scope. The fragment adds
 * no observers, so the list and its filters come through that binding.
 */
package digital.kian.kiandigital.ui.referral

import databinding.FragmentReferralInvitedListBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The referral invite page (ReferralActivity's container): the people the user invited.
 */
class ReferralInvitedListFragment : BaseFragment<ReferralInvitedListViewModel, FragmentReferralInvitedListBinding>() {

    override val layoutId = R.layout.fragment_referral_invited_list
    override val viewModel by viewModels<ReferralInvitedListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentReferralInvitedListBinding) {
        binding.setViewModel(viewModel)
    }
}
