/*
 * A one-button confirmation sheet bound to its own view model. Whatever value the view model's
 * acceptedEvent carries, it is the only thing in this code that dismisses the sheet.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralWithdrawAcceptedBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Says the withdrawal was accepted; accepting closes it.
 */
class ReferralWithdrawAcceptedBottomSheet :
    BaseBottomSheetFragment<ReferralWithdrawAcceptedViewModel, FragmentReferralWithdrawAcceptedBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_withdraw_accepted_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralWithdrawAcceptedViewModel::class.java)
    }

    /**
     * The observer is tied to the view's lifecycle, so an event posted after the view is destroyed
     * no longer reaches this dismiss.
     */
    override fun onBind(binding: FragmentReferralWithdrawAcceptedBottomSheetBinding) {
        binding.setViewModel(viewModel)
        viewModel.acceptedEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_withdraw_accepted"
    }
}
