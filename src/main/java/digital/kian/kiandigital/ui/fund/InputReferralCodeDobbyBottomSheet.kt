package digital.kian.kiandigital.ui.fund

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentInputReferralCodeDobbyBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The VIP fund's code, asked before its buy: a code the server takes opens the success page and
 * closes this sheet; a refused one shows the server's message.
 */
class InputReferralCodeDobbyBottomSheet :
    BaseBottomSheetFragment<InputReferralCodeDobbyViewModel, FragmentInputReferralCodeDobbyBinding>() {

    override val layoutId = R.layout.fragment_input_referral_code_dobby
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InputReferralCodeDobbyViewModel::class.java)
    }

    override fun onBind(binding: FragmentInputReferralCodeDobbyBinding) {
        viewModel.request.productCode = requireArguments().getString(DS_CODE)
        binding.setViewModel(viewModel)
        viewModel.registerEvent.observe(viewLifecycleOwner) { viewModel.submit() }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "InputReferralCodeDobbyBottomSheet"
        private const val DS_CODE = "ds_code"

        fun newInstance(dsCode: String) = InputReferralCodeDobbyBottomSheet().apply {
            arguments = Bundle().apply { putString(DS_CODE, dsCode) }
        }
    }
}
