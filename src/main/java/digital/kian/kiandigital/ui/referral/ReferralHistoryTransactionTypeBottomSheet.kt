/*
 * Gives the caller's three callbacks to the view model when the view binds; the layout's controls,
 * bound to that view model, make the choice, and any value on its selected event dismisses the
 * sheet.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentReferralHistoryTransactionTypeBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The reward history's reward type: referral, contract or withdraw; a choice applies and closes.
 */
class ReferralHistoryTransactionTypeBottomSheet :
    BaseBottomSheetFragment<ReferralHistoryTransactionTypeViewModel, FragmentReferralHistoryTransactionTypeBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_referral_history_transaction_type_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralHistoryTransactionTypeViewModel::class.java)
    }

    /** Set by the navigator when it shows the sheet. */
    var referral: () -> Unit = {}
    var contract: () -> Unit = {}
    var withdraw: () -> Unit = {}

    /**
     * referral, contract and withdraw are read only here, so assigning them after the view exists
     * leaves the view model holding the earlier lambdas.
     */
    override fun onBind(binding: FragmentReferralHistoryTransactionTypeBottomSheetBinding) {
        viewModel.referralAction = referral
        viewModel.contractAction = contract
        viewModel.withdrawAction = withdraw
        binding.setViewModel(viewModel)
        viewModel.selected.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "referral_reward_type"
    }
}
