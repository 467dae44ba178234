package digital.kian.kiandigital.ui.referral

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralWithdrawBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Withdraws the amount the withdraw page hands over, or the one typed, to the account picked; once
 * sent the sheet closes and the page reloads the balance.
 */
class ReferralWithdrawBottomSheet :
    BaseBottomSheetFragment<ReferralWithdrawViewModel, FragmentReferralWithdrawBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_withdraw_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralWithdrawViewModel::class.java)
    }

    override fun onBind(binding: FragmentReferralWithdrawBottomSheetBinding) {
        viewModel.amount.value = requireArguments().getLong(AMOUNT)
        binding.setViewModel(viewModel)
        viewModel.withdrawSuccess.observe(viewLifecycleOwner) {
            // the withdraw page under the sheet shows the balance left
            (parentFragmentManager.findFragmentById(R.id.container) as? WithdrawDetailsFragment)?.viewModel?.loadScore()
            dismiss()
        }
    }

    companion object {
        const val TAG = "referral_withdraw"
        private const val AMOUNT = "amount"

        fun newInstance(amount: Long) = ReferralWithdrawBottomSheet().apply {
            arguments = Bundle().apply { putLong(AMOUNT, amount) }
        }
    }
}
