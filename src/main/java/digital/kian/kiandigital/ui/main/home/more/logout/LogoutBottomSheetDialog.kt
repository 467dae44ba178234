/*
 * Two view-model events drive the sheet, each observed for the lifetime of its view.
 */
package digital.kian.kiandigital.ui.main.home.more.logout

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentLogoutBottomSheetDialogBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Asks before logging out: logout signs the user out (BaseViewModel.redirectToRegister), cancel
 * closes.
 */
class LogoutBottomSheetDialog :
    BaseBottomSheetFragment<LogoutBottomSheetDialogViewModel, FragmentLogoutBottomSheetDialogBinding>() {

    override val layoutId = R.layout.fragment_logout_bottom_sheet_dialog
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LogoutBottomSheetDialogViewModel::class.java)
    }

    override fun onBind(binding: FragmentLogoutBottomSheetDialogBinding) {
        binding.setViewModel(viewModel)
        // The redirect is started while the sheet is still showing; dismiss follows in the same
        // callback.
        viewModel.getLogoutEvent().observe(viewLifecycleOwner) {
            viewModel.redirectToRegister(true)
            dismiss()
        }
        viewModel.getCancelEvent().observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "logout"
    }
}
