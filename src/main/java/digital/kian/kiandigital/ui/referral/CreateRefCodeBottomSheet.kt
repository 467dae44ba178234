package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import qa.FragmentCreateRefCodeBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Makes the user's referral code from the title typed; once made the sheet closes, the referral
 * home closes its pages (its code event) and loads again, showing the code.
 */
class CreateRefCodeBottomSheet : BaseBottomSheetFragment<CreateRefCodeViewModel, FragmentCreateRefCodeBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_create_ref_code_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateRefCodeViewModel::class.java)
    }

    override fun onBind(binding: FragmentCreateRefCodeBottomSheetBinding) {
        binding.setViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner) { dismiss() }
        viewModel.success.observe(viewLifecycleOwner) {
            (activity as? ReferralActivity)?.viewModel?.run {
                codeEvent.setValue(true)
                refresh()
            }
            dismiss()
        }
    }

    companion object {
        const val TAG = "referral_create_code"
    }
}
