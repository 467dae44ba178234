package digital.kian.kiandigital.ui.investreturn

import android.os.Bundle
import android.view.View
import databinding.FragmentInvestReturnOverviewBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import javax.inject.Inject
import vf.ViewState

/**
 * The investment return overview: its header, then the owner, TWRR, pure value and pie chart
 * cards, which share its view model through the activity.
 */
class InvestReturnOverviewFragment : BaseFragment<InvestReturnOverviewViewModel, FragmentInvestReturnOverviewBinding>() {

    @Inject
    lateinit var viewState: ViewState

    override val layoutId = R.layout.fragment_invest_return_overview

    override val viewModel by viewModels<InvestReturnOverviewViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentInvestReturnOverviewBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        binding.setViewState(viewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initLevantId()
        viewModel.showHeader(getString(R.string.investment_return))
        viewModel.loadFilterTypes()
        // The user's own name heads the overview once the funds name it.
        viewModel.partyNames.observe(viewLifecycleOwner) { viewModel.showHeader(it) }
        viewModel.fetchHomeFunds()
        viewModel.loadCards()
    }
}
