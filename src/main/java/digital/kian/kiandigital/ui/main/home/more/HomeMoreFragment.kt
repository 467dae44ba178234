package digital.kian.kiandigital.ui.main.home.more

import databinding.FragmentHomeMoreBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialog

/**
 * The "more" tab: the user, the version and the rows that open the other screens; invite shows
 * the invite-friends sheet and logout asks in the logout sheet.
 */
class HomeMoreFragment : BaseFragment<HomeMoreViewModel, FragmentHomeMoreBinding>() {

    override val layoutId = R.layout.fragment_home_more
    override val viewModel by viewModels<HomeMoreViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomeMoreBinding) {
        binding.setViewModel(viewModel)
        viewModel.inviteRequest.observe(viewLifecycleOwner) {
            GainMoneyWithInviteYourFriendsBottomSheet().show(childFragmentManager, GainMoneyWithInviteYourFriendsBottomSheet.TAG)
        }
        viewModel.logoutRequest.observe(viewLifecycleOwner) {
            LogoutBottomSheetDialog().show(childFragmentManager, LogoutBottomSheetDialog.TAG)
        }
        viewModel.refreshVersionInfo()
    }
}
