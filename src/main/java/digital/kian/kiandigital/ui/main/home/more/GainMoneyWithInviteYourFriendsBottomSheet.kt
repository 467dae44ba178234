/*
 * Binds the view model to the sheet and closes it on any loadingState emission; TAG is the name it
 * is shown under.
 */
package digital.kian.kiandigital.ui.main.home.more

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Invites the user to invite friends; either choice closes the sheet.
 */
class GainMoneyWithInviteYourFriendsBottomSheet :
    BaseBottomSheetFragment<GainMoneyWithInviteYourFriendsViewModel, FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_gaine_money_with_invite_your_friends_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GainMoneyWithInviteYourFriendsViewModel::class.java)
    }

    override fun onBind(binding: FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding) {
        binding.setViewModel(viewModel)
        // Closing depends only on the event arriving, not on its value, so every choice that emits
        // it ends the sheet.
        viewModel.loadingState.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "gain_money_with_invite"
    }
}
