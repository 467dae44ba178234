/*
 * Gives the sheet's view model the application id from the host activity's intent and binds it to
 * the layout. The sheet dismisses itself when either the dismiss LiveData or the close LiveData
 * emits, whatever value it carries.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata

import androidx.lifecycle.ViewModelProvider
import databinding.FragmentRejectOverviewSejamDataBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/** The Sejam data is rejected: the application is deleted, or the Sejam site opened. */
class RejectOverviewSejamDataBottomSheet :
    BaseBottomSheetFragment<RejectOverviewSejamDataBottomSheetViewModel, FragmentRejectOverviewSejamDataBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_reject_overview_sejam_data_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RejectOverviewSejamDataBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentRejectOverviewSejamDataBottomSheetBinding) {
        // The !! throws if the host activity was started without an ApplicationId extra.
        viewModel.applicationId = requireActivity().intent.getStringExtra("ApplicationId")!!
        binding.setViewModel(viewModel)
        viewModel.dismissLiveData.observe(viewLifecycleOwner) { dismiss() }
        viewModel.closeLiveData.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "reject_overview_sejam_data"
    }
}
