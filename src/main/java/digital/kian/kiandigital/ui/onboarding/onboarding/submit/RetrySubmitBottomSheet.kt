/*
 * Shows the failed-submission sheet and turns the view model's two events into closing it. The
 * retry event dismisses the sheet and then runs the callback passed to newInstance. The
 * retryVisible event only dismisses it.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.submit

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentRetrySubmitBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Says the submission failed: retrying runs [onRetry] (the submission again), both buttons close it.
 */
class RetrySubmitBottomSheet : BaseBottomSheetFragment<RetrySubmitBottomSheetViewModel, FragmentRetrySubmitBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_retry_submit_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RetrySubmitBottomSheetViewModel::class.java)
    }
    /**
     * A no-op until newInstance sets it; the callback is held in this field, not in the arguments
     * Bundle.
     */
    private var onRetry: () -> Unit = {}

    override fun onBind(binding: FragmentRetrySubmitBottomSheetBinding) {
        binding.setViewModel(viewModel)
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            // Dismiss comes before the callback, so the sheet is already closing when the
            // submission is started again.
            dismiss()
            onRetry()
        }
        viewModel.retryVisible.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "onboarding_retry_submit"

        fun newInstance(onRetry: () -> Unit) = RetrySubmitBottomSheet().apply { this.onRetry = onRetry }
    }
}
