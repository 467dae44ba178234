package digital.kian.kiandigital.ui.main.pfm

import databinding.FragmentPfmBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The personal finance manager (its view model has nothing of its own yet).
 */
class PFMFragment : BaseFragment<PFMViewModel, FragmentPfmBinding>() {

    override val layoutId = R.layout.fragment_pfm
    override val viewModel by viewModels<PFMViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentPfmBinding) {
        binding.setViewModel(viewModel)
    }
}
