/*
 * Lists the financial manual's entries through a BindingAdapter over the view model's items, and
 * closes when the view model's dismissSignal fires.
 */
package digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual

import adapter.BindingAdapter
import android.os.Bundle
import android.view.View
import bindings.ListItemPortfolioFinancialManualBinding
import databinding.FragmentPortfolioFinancialManualBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioFinancialManual
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import androidx.lifecycle.ViewModelProvider

/**
 * What the brief status's figures mean, one entry each; closes on its button.
 */
class PortfolioFinancialManualBottomSheet :
    BaseBottomSheetFragment<PortfolioFinancialManualBottomSheetViewModel, FragmentPortfolioFinancialManualBottomSheetBinding>() {

    companion object {
        const val TAG = "PortfolioFinancialManualBottomSheet"
    }

    override val layoutId = R.layout.fragment_portfolio_financial_manual_bottom_sheet

    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PortfolioFinancialManualBottomSheetViewModel::class.java]
    }

    override fun onBind(binding: FragmentPortfolioFinancialManualBottomSheetBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are loaded only while the list is empty, so a view recreated over the same view
        // model reuses the list instead of loading it again.
        if (viewModel.items.isEmpty()) viewModel.loadItems()
        binding.adapter = BindingAdapter<PortfolioFinancialManual, ListItemPortfolioFinancialManualBinding>(
            R.layout.list_item_portfolio_financial_manual, viewModel.items, viewModel
        )
        // Observed with the view's lifecycle, so the signal is only acted on while the view
        // exists.
        viewModel.dismissSignal.observe(viewLifecycleOwner) { dismiss() }
    }
}
