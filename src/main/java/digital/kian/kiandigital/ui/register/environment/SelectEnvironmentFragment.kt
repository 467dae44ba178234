/*
 * Wires the list to the view model: the adapter shares the view model, each value of
 * environmentsLiveData replaces the adapter's items, and a true successEvent pops this screen off
 * the parent's back stack. The load runs last, after both observers are attached.
 */
package digital.kian.kiandigital.ui.register.environment

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentSelectEnvironmentBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The environments the app can be pointed at, the current one marked; choosing one stores it and
 * closes the screen.
 */
class SelectEnvironmentFragment : BaseFragment<SelectEnvironmentViewModel, FragmentSelectEnvironmentBinding>() {

    override val viewModel by viewModels<SelectEnvironmentViewModel>(ViewModelScope.FRAGMENT)

    override val layoutId = R.layout.fragment_select_environment

    override fun onBind(binding: FragmentSelectEnvironmentBinding) {
        binding.setViewModel(viewModel)
        val adapter = SelectEnvironmentAdapter(viewModel)
        binding.recyclerEnvironments.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerEnvironments.adapter = adapter
        viewModel.environmentsLiveData.observe(viewLifecycleOwner) { adapter.items = it }
        // Only true pops; false leaves the screen open.
        viewModel.successEvent.observe(viewLifecycleOwner) { if (it) parentFragmentManager.popBackStack() }
        // This runs on every bind, so a recreated view loads the environments again.
        viewModel.loadCurrentEnvironment()
    }
}
