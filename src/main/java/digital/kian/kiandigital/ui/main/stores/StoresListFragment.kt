package digital.kian.kiandigital.ui.main.stores

import databinding.FragmentStoresListBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The stores list (its view model has nothing of its own yet).
 */
class StoresListFragment : BaseFragment<StoresListViewModel, FragmentStoresListBinding>() {

    override val layoutId = R.layout.fragment_stores_list
    override val viewModel by viewModels<StoresListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentStoresListBinding) {
        binding.setViewModel(viewModel)
    }
}
