package digital.kian.kiandigital.ui.main.home.promotion

import adapter.BindingListAdapter
import databinding.FragmentHomePromotionBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The home's promotions as cards; the section hides while there are none.
 */
class HomePromotionFragment : BaseFragment<HomePromotionViewModel, FragmentHomePromotionBinding>() {

    override val layoutId = R.layout.fragment_home_promotion
    override val viewModel by viewModels<HomePromotionViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomePromotionBinding) {
        binding.setViewModel(viewModel)
        viewModel.promotions.observe(viewLifecycleOwner) { promotions ->
            binding.setAdapter(BindingListAdapter(R.layout.item_home_card, promotions.orEmpty(), viewModel))
        }
        viewModel.loadPromotions()
    }
}
