/*
 * Builds the picker of whom onboarding is for, from the OnboardingTarget in its arguments. onBind
 * gives the view model the result callback and dismiss, observes the options, then passes the
 * target to onDialogOptionSelected, so the options it produces are drawn. Options with isSelected
 * true get the enabled layout and a click that reports them to onOptionClicked; the rest get the
 * disabled layout and no click. onResult lives only in a field, not in the bundle, so a sheet made
 * without newInstance keeps the no-op default.
 */
package digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.ItemStartOnboardingForDisabledBinding
import bindings.ItemStartOnboardingForEnabledBinding
import databinding.FragmentStartOnboardingForBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import onboardingdialog.OnboardingTarget

/**
 * Whom the account is opened for: the choices the target allows; a selectable one picked goes to
 * onResult and closes the sheet.
 */
class StartOnBoardingForBottomSheet : BaseBottomSheetFragment<StartOnBoardingForViewModel, FragmentStartOnboardingForBinding>() {

    override val layoutId = R.layout.fragment_start_onboarding_for
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartOnBoardingForViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var onResult: (StartOnboardingUser) -> Unit = {}

    override fun onBind(binding: FragmentStartOnboardingForBinding) {
        binding.setViewModel(viewModel)
        // The current onResult is copied, so a value assigned after binding is not seen by the
        // view model.
        viewModel.onSuccess = onResult
        viewModel.viewState.onClose = ::dismiss
        viewModel.optionsLiveData.observe(viewLifecycleOwner) { options ->
            binding.listOptions.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            // Rows are inflated straight into listOptions, which is emptied first so that repeated
            // emissions do not stack rows.
            options.forEach { option ->
                if (option.isSelected) {
                    DataBindingUtil.inflate<ItemStartOnboardingForEnabledBinding>(inflater, R.layout.item_start_onboarding_for_enabled, binding.listOptions, true)
                        .apply { setItem(option) }.root.setOnClickListener { viewModel.onOptionClicked(option) }
                } else {
                    DataBindingUtil.inflate<ItemStartOnboardingForDisabledBinding>(inflater, R.layout.item_start_onboarding_for_disabled, binding.listOptions, true)
                        .setItem(option)
                }
            }
        }
        // A missing argument, or one that is not an OnboardingTarget, makes the cast throw.
        viewModel.onDialogOptionSelected(requireArguments().getSerializable(TARGET) as OnboardingTarget)
    }

    companion object {
        const val TAG = "StartOnBoardingForBottomSheet"
        private const val TARGET = "target"

        fun newInstance(target: OnboardingTarget, onResult: (StartOnboardingUser) -> Unit) = StartOnBoardingForBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(TARGET, target) }
            this.onResult = onResult
        }
    }
}
