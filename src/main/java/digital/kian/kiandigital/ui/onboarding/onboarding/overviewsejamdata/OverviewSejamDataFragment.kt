/*
 * Binds the overview view model and gives it the application id from the host activity's intent.
 * Reject opens the reject sheet in the child fragment manager. The view model is asked to navigate
 * whenever its confirm response LiveData emits, whatever that value is.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata

import databinding.FragmentOverviewSejamDataBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The data Sejam sent, once the bank list is read; confirming it moves the application on,
 * rejecting it opens the reject sheet.
 */
class OverviewSejamDataFragment : BaseFragment<OverviewSejamDataViewModel, FragmentOverviewSejamDataBinding>() {

    override val layoutId = R.layout.fragment_overview_sejam_data
    override val viewModel by viewModels<OverviewSejamDataViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentOverviewSejamDataBinding) {
        viewModel.applicationId = requireActivity().intent.getStringExtra("ApplicationId")!!
        binding.setViewModel(viewModel)
        binding.buttonReject.setOnClickListener {
            // The sheet is a child of this fragment, and it reads the same activity intent for its
            // application id.
            RejectOverviewSejamDataBottomSheet().show(childFragmentManager, RejectOverviewSejamDataBottomSheet.TAG)
        }
        viewModel.confirmResponseLiveData.observe(viewLifecycleOwner) { viewModel.observeNavigator() }
    }

    companion object {
        const val TAG = "overview_sejam_data"
    }
}
