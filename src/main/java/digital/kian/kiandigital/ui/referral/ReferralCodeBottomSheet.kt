package digital.kian.kiandigital.ui.referral

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralCodeBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The invited list's code filter: one row per code of the user; a row picks it and closes.
 */
class ReferralCodeBottomSheet : BaseBottomSheetFragment<ReferralCodeViewModel, FragmentReferralCodeBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_code_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralCodeViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var codes: List<CodeResponse> = emptyList()
    var onSelected: (String) -> Unit = {}

    override fun onBind(binding: FragmentReferralCodeBottomSheetBinding) {
        viewModel.completeAction = onSelected
        binding.setViewModel(viewModel)
        codes.mapNotNull { it.code }.forEach { code ->
            binding.list.addView(TextView(requireContext()).apply {
                text = code
                setOnClickListener { viewModel.submitCode(code) }
            })
        }
        viewModel.completed.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_code_filter"
    }
}
