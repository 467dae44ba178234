package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentYourReferralCodeAcceptedBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Says the referral code entered was accepted, with the server's words; confirming closes it and
 * the caller goes on.
 */
class YourReferralCodeAcceptedBottomSheet :
    BaseBottomSheetFragment<YourReferralCodeAcceptedViewModel, FragmentYourReferralCodeAcceptedBinding>() {

    override val layoutId = R.layout.fragment_your_referral_code_accepted
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(YourReferralCodeAcceptedViewModel::class.java)
    }

    /** Set by whoever shows the sheet. */
    var message: String = ""
    var onComplete: () -> Unit = {}

    override fun onBind(binding: FragmentYourReferralCodeAcceptedBinding) {
        viewModel.codeText.value = message
        viewModel.completeAction = onComplete
        binding.setViewModel(viewModel)
        viewModel.doneEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_code_accepted"
    }
}
