package digital.kian.kiandigital.ui.referral

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentInputReferralCodeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * A friend's referral code for the campaign offered before a buy or at start: the code is sent,
 * or the campaign turned off; either way the sheet closes and the caller's action goes on. A modal
 * sheet can't be swiped away.
 */
class InputReferralCodeBottomSheet : BaseBottomSheetFragment<InputReferralCodeViewModel, FragmentInputReferralCodeBinding>() {

    override val layoutId = R.layout.fragment_input_referral_code
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InputReferralCodeViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var onComplete: () -> Unit = {}

    override fun onBind(binding: FragmentInputReferralCodeBinding) {
        isCancelable = !requireArguments().getBoolean(MODAL)
        viewModel.referralId = requireArguments().getLong(REFERRAL_ID)
        viewModel.completeAction = onComplete
        binding.setViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner) { if (it) dismiss() }
    }

    companion object {
        const val TAG = "InputReferralCodeBottomSheet"
        private const val REFERRAL_ID = "referral_id"
        private const val MODAL = "modal"

        fun newInstance(referralId: Long, modal: Boolean, onComplete: () -> Unit) = InputReferralCodeBottomSheet().apply {
            arguments = Bundle().apply {
                putLong(REFERRAL_ID, referralId)
                putBoolean(MODAL, modal)
            }
            this.onComplete = onComplete
        }
    }
}
