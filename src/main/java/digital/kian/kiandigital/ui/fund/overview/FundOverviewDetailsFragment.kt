/*
 * Shows a fund's figures and charts from the activity-scoped FundOverviewViewModel; this fragment
 * has no view model of its own. Each non-null overview fills the text views from the view model's
 * formatted texts and, the first time, adds the NAV and rate-of-return chart fragments. A fund
 * code in the arguments triggers a load unless the view model already holds that fund.
 */
package digital.kian.kiandigital.ui.fund.overview

import android.os.Bundle
import databinding.FragmentFundOverviewDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.fund.chart.FundChartFragment
import digital.kian.kiandigital.ui.fund.chart.RorChartFragment

/**
 * The fund's details over its screen: the figures of the overview that the screen's
 * FundOverviewViewModel holds (loaded here for a fund code given), its NAV chart and its rate-of-
 * return chart. The overview's view model belongs to the activity, which runs its actions.
 */
class FundOverviewDetailsFragment : BaseFragment<FundOverviewViewModel?, FragmentFundOverviewDetailsBinding>() {

    override val layoutId = R.layout.fragment_fund_overview_details
    /**
     * Null, so the base class gets no view model; all data comes from overviewViewModel.
     */
    override val viewModel: FundOverviewViewModel? = null
    private val overviewViewModel by viewModels<FundOverviewViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentFundOverviewDetailsBinding) {
        overviewViewModel.overviewLiveData.observe(viewLifecycleOwner) { overview ->
            overview ?: return@observe
            with(overviewViewModel) {
                binding.textName.text = overview.name
                binding.textTotalAssets.text = totalAssetsText
                binding.textTotalProfit.text = totalProfitText
                binding.textRefundGuarantee.text = refundGuaranteeText
                binding.textUnitBuy.text = unitBuyAmountText
                binding.textUnitSell.text = unitSellAmountText
                binding.textRoi.text = roiText
                binding.textRoi.setTextColor(roiColor)
            }
            // Charts are added only while the container is empty, so later overviews or restored
            // child fragments do not replace them. The NAV chart keeps the dsCode of the first
            // overview.
            if (childFragmentManager.findFragmentById(R.id.fund_chart_container) == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fund_chart_container, FundChartFragment.newInstance(overview.dsCode))
                    .replace(R.id.ror_chart_container, RorChartFragment())
                    .commit()
            }
        }
        val dsCode = arguments?.getString(DS_CODE)
        // No code, or the same code as the loaded overview, skips the load and shows what the
        // activity already has.
        if (dsCode != null && overviewViewModel.overviewLiveData.value?.dsCode != dsCode) overviewViewModel.loadFundOverview(dsCode)
    }

    companion object {
        const val TAG = "FundOverviewDetailsFragment"
        private const val DS_CODE = "ds_code"

        fun newInstance(dsCode: String? = null) = FundOverviewDetailsFragment().apply {
            arguments = Bundle().apply { putString(DS_CODE, dsCode) }
        }
    }
}
