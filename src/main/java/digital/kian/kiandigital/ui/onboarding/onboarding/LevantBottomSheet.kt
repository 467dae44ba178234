/*
 * Binds the view model and closes when its trigger emits.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentLevantBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The developer's page: its website, or close.
 */
class LevantBottomSheet : BaseBottomSheetFragment<LevantViewModel, FragmentLevantBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_levant_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LevantViewModel::class.java)
    }

    override fun onBind(binding: FragmentLevantBottomsheetBinding) {
        binding.setViewModel(viewModel)
        // Whatever the trigger carries, every emission closes the sheet, so each action that fires
        // it ends here.
        viewModel.trigger.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "levant"
    }
}
