/*
 * Binds the withdraw page's layout to its view model. ReferralWithdrawBottomSheet finds this
 * fragment in R.id.container and calls loadScore on this viewModel after a withdrawal, so the
 * balance only refreshes when the page sits in that container.
 */
package digital.kian.kiandigital.ui.referral

import databinding.FragmentWithdrawDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The referral withdraw page (ReferralActivity's container): the reward balance and the latest referrals.
 */
class WithdrawDetailsFragment : BaseFragment<WithdrawDetailsViewModel, FragmentWithdrawDetailsBinding>() {

    override val layoutId = R.layout.fragment_withdraw_details
    override val viewModel by viewModels<WithdrawDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentWithdrawDetailsBinding) {
        binding.setViewModel(viewModel)
    }
}
