package digital.kian.kiandigital.ui.main.home.application

import databinding.FragmentHomeApplicationBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheet

/**
 * The home's applications in progress: loaded after the config's staging descriptions each time
 * the home shows, reloaded on retry and once an application is deleted.
 */
class HomeApplicationsFragment : BaseFragment<HomeApplicationsViewModel, FragmentHomeApplicationBinding>() {

    override val layoutId = R.layout.fragment_home_application
    override val viewModel by viewModels<HomeApplicationsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomeApplicationBinding) {
        binding.setViewModel(viewModel)
        viewModel.applicationItems.observe(viewLifecycleOwner) { items ->
            binding.setAdapter(HomeApplicationsAdapter(items.orEmpty(), viewModel) { item ->
                DeleteApplicationBottomSheet.newInstance(item).show(parentFragmentManager, DeleteApplicationBottomSheet.TAG)
            })
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ConfirmDeleteApplicationBottomSheet.RESULT_DELETED, viewLifecycleOwner
        ) { _, _ -> viewModel.loadApplications() }
    }

    /** Loaded each time the home shows, so an application started or moved on meanwhile is listed as it stands. */
    override fun onResume() {
        super.onResume()
        viewModel.loadStagingDescriptions()
    }
}
