package digital.kian.kiandigital.ui.main.home.promotion

import android.view.View
import android.widget.FrameLayout
import databinding.FragmentHomePromotionBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The home's promotions, each a promotion card of its own (PromotionFragment); the section hides
 * while there are none.
 */
class HomePromotionFragment : BaseFragment<HomePromotionViewModel, FragmentHomePromotionBinding>() {

    override val layoutId = R.layout.fragment_home_promotion
    override val viewModel by viewModels<HomePromotionViewModel>(ViewModelScope.FRAGMENT)

    /** The cards' container ids, kept with the fragment: the cards it restores with a new view find them again. */
    private val cardIds = mutableListOf<Int>()

    override fun onBind(binding: FragmentHomePromotionBinding) {
        binding.setViewModel(viewModel)
        cardIds.forEach { binding.cards.addView(FrameLayout(requireContext()).apply { id = it }) }
        viewModel.promotions.observe(viewLifecycleOwner) { promotions ->
            binding.cards.removeAllViews()
            cardIds.clear()
            val cards = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { cards.remove(it) }
            promotions.orEmpty().indices.forEach { index ->
                val card = FrameLayout(requireContext()).apply { id = View.generateViewId() }
                cardIds += card.id
                binding.cards.addView(card)
                cards.add(card.id, PromotionFragment.newInstance(index))
            }
            cards.commit()
        }
        viewModel.loadPromotions()
    }
}
