/*
 * Reads the referral id from its arguments and passes it to a view model requested with fragment
 * scope, then binds that view model to the layout that renders the referral.
 */
package digital.kian.kiandigital.ui.referral

import android.os.Bundle
import databinding.FragmentReferralInvitedDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * One invited person's referral (ReferralActivity's container), opened from the lists by its id.
 */
class ReferralInvitedDetailsFragment :
    BaseFragment<ReferralInvitedDetailsViewModel, FragmentReferralInvitedDetailsBinding>() {

    override val layoutId = R.layout.fragment_referral_invited_details
    override val viewModel by viewModels<ReferralInvitedDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentReferralInvitedDetailsBinding) {
        // requireArguments throws if no bundle was set, and a bundle without the key gives 0. The
        // id is set before setViewModel, so the layout is bound only once the id is known.
        viewModel.setReferralId(requireArguments().getLong(REFERRAL_ID))
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val REFERRAL_ID = "referralId"

        /**
         * Only this factory writes the id under the private key that onBind reads.
         */
        fun newInstance(referralId: Long) = ReferralInvitedDetailsFragment().apply {
            arguments = Bundle().apply { putLong(REFERRAL_ID, referralId) }
        }
    }
}
