/*
 * Binds the history layout to a view model requested with fragment scope. The fragment adds no
 * observers of its own, so loading and showing the transactions happen through that binding.
 */
package digital.kian.kiandigital.ui.referral

import databinding.FragmentReferralTransactionsHistoryBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The referral history page (ReferralActivity's container): the reward wallet's transactions.
 */
class ReferralTransactionsHistoryFragment : BaseFragment<ReferralTransactionsHistoryViewModel, FragmentReferralTransactionsHistoryBinding>() {

    override val layoutId = R.layout.fragment_referral_transactions_history
    override val viewModel by viewModels<ReferralTransactionsHistoryViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentReferralTransactionsHistoryBinding) {
        binding.setViewModel(viewModel)
    }
}
