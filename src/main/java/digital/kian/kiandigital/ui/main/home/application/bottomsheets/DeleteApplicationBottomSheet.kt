/*
 * Puts the application from its arguments into the view model and binds it. The sheet closes on
 * either of two view-model signals: any loadingState emission, or dismissRequested becoming true.
 */
package digital.kian.kiandigital.ui.main.home.application.bottomsheets

import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import homelist.ApplicationItem
import qa.FragmentDeleteApplicationBottomSheetBinding

/**
 * Offers to delete an application in progress; delete goes on to the confirmation, cancel closes.
 */
class DeleteApplicationBottomSheet :
    BaseBottomSheetFragment<DeleteApplicationBottomSheetViewModel, FragmentDeleteApplicationBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_delete_application_bottom_sheet
    override val viewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(DeleteApplicationBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentDeleteApplicationBottomSheetBinding) {
        viewModel.deleteItem.value = requireArguments().getParcelable(ARG_ITEM)
        binding.setViewModel(viewModel)
        // Any emission closes the sheet, whatever its value.
        viewModel.loadingState.observe(viewLifecycleOwner) { dismiss() }
        // A false value leaves the sheet open.
        viewModel.dismissRequested.observe(viewLifecycleOwner) { if (it) dismiss() }
    }

    companion object {
        const val TAG = "delete_application"
        private const val ARG_ITEM = "application"

        /**
         * The item is passed as a Parcelable argument, so it survives the sheet being recreated.
         */
        fun newInstance(item: ApplicationItem) = DeleteApplicationBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
