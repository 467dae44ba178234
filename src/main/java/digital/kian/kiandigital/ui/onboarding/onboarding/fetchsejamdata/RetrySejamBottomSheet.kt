package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentSejamErrorBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Sejam failed to send its code (retryOtp) or to answer: the button fires the matching event and
 * the caller's retry runs as the sheet closes. The retry is held by the sheet's view model, not its
 * arguments, so a sheet the system rebuilds (a rotation) still runs it; a process' death loses it.
 */
class RetrySejamBottomSheet : BaseBottomSheetFragment<RetrySejamViewModel, FragmentSejamErrorBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_sejam_error_bottom_sheet
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RetrySejamViewModel::class.java) }

    private var onRetry: (() -> Unit)? = null

    override fun onBind(binding: FragmentSejamErrorBottomSheetBinding) {
        binding.setViewModel(viewModel)
        onRetry?.let { viewModel.onRetry = it }
        val retryOtp = requireArguments().getBoolean(RETRY_OTP)
        binding.buttonRetry.setOnClickListener { if (retryOtp) viewModel.fireRetryOtp() else viewModel.fireRetrySejam() }
        viewModel.retryOtpEvent.observe(viewLifecycleOwner) { retry() }
        viewModel.retrySejamEvent.observe(viewLifecycleOwner) { retry() }
    }

    private fun retry() {
        dismiss()
        viewModel.onRetry?.invoke()
    }

    companion object {
        const val TAG = "retry_sejam"
        private const val RETRY_OTP = "retry_otp"

        fun show(activity: FragmentActivity, retryOtp: Boolean, onRetry: () -> Unit) =
            RetrySejamBottomSheet().apply {
                arguments = Bundle().apply { putBoolean(RETRY_OTP, retryOtp) }
                this.onRetry = onRetry
            }.show(activity.supportFragmentManager, TAG)
    }
}
