/*
 * Reads the application to delete from its arguments into the view model. When the view model's
 * delete result arrives, it posts the RESULT_DELETED fragment result and closes. Create it through
 * newInstance, since requireArguments fails when no arguments were set.
 */
package digital.kian.kiandigital.ui.main.home.application.bottomsheets

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import homelist.ApplicationItem
import qa.FragmentConfirmDeleteApplicationBottomSheetBinding

/**
 * Confirms the deletion of an application; once it is deleted the sheet closes and sets the
 * activity's RESULT_DELETED fragment result, so the home list reloads.
 */
class ConfirmDeleteApplicationBottomSheet :
    BaseBottomSheetFragment<ConfirmDeleteApplicationBottomSheetViewModel, FragmentConfirmDeleteApplicationBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_confirm_delete_application_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmDeleteApplicationBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentConfirmDeleteApplicationBottomSheetBinding) {
        // Set before the binding receives the view model, so the layout is bound with the
        // application already in place.
        viewModel.selectedApplication.value = requireArguments().getParcelable(ARG_ITEM)
        binding.setViewModel(viewModel)
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // Sent on parentFragmentManager with an empty bundle. A listener receives it only if
            // it is registered on that same FragmentManager under this key.
            parentFragmentManager.setFragmentResult(RESULT_DELETED, Bundle())
            dismiss()
        }
    }

    companion object {
        const val TAG = "confirm_delete_application"
        const val RESULT_DELETED = "application_deleted"
        private const val ARG_ITEM = "application"

        fun newInstance(item: ApplicationItem) = ConfirmDeleteApplicationBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
