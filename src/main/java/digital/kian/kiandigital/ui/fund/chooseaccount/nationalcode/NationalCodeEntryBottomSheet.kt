package digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentNationalCodeEntryBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The national code of the relative or colleague the account is opened for: a valid code goes to
 * onSuccess with whom it is for, and the sheet closes.
 */
class NationalCodeEntryBottomSheet : BaseBottomSheetFragment<NationalCodeEntryViewModel, FragmentNationalCodeEntryBinding>() {

    override val layoutId = R.layout.fragment_national_code_entry
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NationalCodeEntryViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var onSuccess: (String, StartOnboardingUser) -> Unit = { _, _ -> }

    override fun onBind(binding: FragmentNationalCodeEntryBinding) {
        viewModel.viewState.startOnboardingUser.value = requireArguments().getSerializable(USER) as StartOnboardingUser
        viewModel.onSuccess = { nationalCode, user ->
            dismiss()
            onSuccess(nationalCode, user)
        }
        binding.setViewModel(viewModel)
        viewModel.updateTexts()
    }

    companion object {
        const val TAG = "NationalCodeEntryBottomSheet"
        private const val USER = "user"

        fun newInstance(user: StartOnboardingUser, onSuccess: (String, StartOnboardingUser) -> Unit) = NationalCodeEntryBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(USER, user) }
            this.onSuccess = onSuccess
        }
    }
}
