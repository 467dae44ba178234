/*
 * Shows a success bottom sheet for a registered referral code. It binds its view model and
 * dismisses itself when successEvent emits.
 */
package digital.kian.kiandigital.ui.fund

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentInputReferralSuccessBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/** The referral (VIP) code is registered; closing it goes back to the fund. */
class InputReferralCodeSuccessBottomSheet :
    BaseBottomSheetFragment<InputReferralCodeSuccessViewModel, FragmentInputReferralSuccessBinding>() {

    override val layoutId = R.layout.fragment_input_referral_success
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InputReferralCodeSuccessViewModel::class.java)
    }

    override fun onBind(binding: FragmentInputReferralSuccessBinding) {
        binding.setViewModel(viewModel)
        // Observed with the view's lifecycle, so emissions after the view is destroyed are not
        // delivered.
        viewModel.successEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "InputReferralCodeSuccessBottomSheet"
    }
}
