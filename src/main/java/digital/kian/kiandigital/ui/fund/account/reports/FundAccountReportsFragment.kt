/*
 * Shows the order and transaction reports for a fund account. It takes the fund code, source
 * filter and name from the activity-scoped overview view model. When the view is created, it
 * copies the current code and filter into its own view model and loads once. Each later
 * selectedFund emission overwrites whichever of those fields it carries and loads again.
 */
package digital.kian.kiandigital.ui.fund.account.reports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import databinding.FragmentFundAccountReportsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel

/**
 * The fund account's reports: its latest orders and transactions, for the fund the account screen
 * shows; reloaded when that screen refreshes or another account is chosen.
 */
class FundAccountReportsFragment : BaseFragment<FundAccountReportsViewModel, FragmentFundAccountReportsBinding>() {

    override val viewModel: FundAccountReportsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundAccountReportsViewModel::class.java)
    }

    private val overviewViewModel: FundAccountOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FundAccountOverviewViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_fund_account_reports

    override fun onBind(binding: FragmentFundAccountReportsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first loadData so the first load uses the overview's current fund.
        viewModel.filter = overviewViewModel.source
        viewModel.dsCode = overviewViewModel.dsCode
        // Only the name follows the overview continuously; dsCode and filter are copied here and
        // changed afterwards only by selectedFund.
        overviewViewModel.fundName.observe(viewLifecycleOwner) { viewModel.dsName = it }
        viewModel.loadData()
        // If selectedFund already holds a value, the new observer receives it once the view
        // starts, so data loads a second time at creation.
        overviewViewModel.selectedFund.observe(viewLifecycleOwner) { fund ->
            fund.dsCode?.let { viewModel.dsCode = it }
            fund.source?.let { viewModel.filter = it }
            viewModel.loadData()
        }
    }
}
