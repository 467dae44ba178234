package digital.kian.kiandigital.ui.main.home.promotion

import android.os.Bundle
import databinding.FragmentPromotionBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.main.home.fund.HomeFundFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * One promotion card of the home's promotions section (the one at ARG_INDEX in the section's
 * list); a tap hands its destination to the deep link helper, which then opens it in the app.
 */
class PromotionFragment : BaseFragment<PromotionViewModel, FragmentPromotionBinding>() {

    override val layoutId = R.layout.fragment_promotion
    override val viewModel by viewModels<PromotionViewModel>(ViewModelScope.FRAGMENT)
    private val section by viewModels<HomePromotionViewModel>(ViewModelScope.PARENT_FRAGMENT)

    override fun onBind(binding: FragmentPromotionBinding) {
        viewModel.fragment = this
        section.promotions.value?.getOrNull(requireArguments().getInt(ARG_INDEX))?.let {
            viewModel.destinationUrl = it.destinationUrl
            viewModel.promotion.value = it
        }
        binding.setViewModel(viewModel)
        // the home's funds, among which a promotion's fund link opens its fund
        requireParentFragment().requireParentFragment().childFragmentManager.fragments.filterIsInstance<HomeFundFragment>()
            .firstOrNull()?.viewModel?.fundListLiveData?.observe(viewLifecycleOwner) { viewModel.funds = it }
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            viewModel.deepLinkHelper.openFundDeepLink(requireContext(), viewModel.funds)
        }
    }

    companion object {
        private const val ARG_INDEX = "index"

        fun newInstance(index: Int) = PromotionFragment().apply { arguments = Bundle().apply { putInt(ARG_INDEX, index) } }
    }
}
