/*
 * Lists every InvestReturnFundTypeEnum value, with its rows bound to the parent fragment's view
 * model, and closes itself once that view model fires its selection event.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pure

import adapter.BindingAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentInvestReturnPureFundtypeBottomSheetBinding
import databinding.ItemInvestReturnPureFundTypeListBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/** The fund types the pure value chart can show; the one picked goes to the chart's screen. */
class InvestReturnPureFundTypeBottomSheet :
    BaseBottomSheetFragment<InvestReturnPureFundTypeBottomSheetViewModel, FragmentInvestReturnPureFundtypeBottomSheetBinding>() {

    companion object {
        const val TAG = "InvestReturnPureFundTypeBottomSheet"
    }

    override val layoutId = R.layout.fragment_invest_return_pure_fundtype_bottom_sheet

    /** The chart's screen's, which shows the sheet and hears the pick. */
    override val viewModel by lazy {
        // requireParentFragment throws when the sheet was not added through a fragment's
        // childFragmentManager. An instance already in that fragment's store is returned as it is.
        ViewModelProvider(requireParentFragment(), viewModelFactory)[InvestReturnPureFundTypeBottomSheetViewModel::class.java]
    }

    override fun onBind(binding: FragmentInvestReturnPureFundtypeBottomSheetBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the whole enum, ALL included, in declaration order. The view model is handed to
        // the rows, so a tap on a row reports to it.
        binding.setAdapter(BindingAdapter<InvestReturnFundTypeEnum, ItemInvestReturnPureFundTypeListBindingImpl>(
            R.layout.item_invest_return_pure_fund_type_list, InvestReturnFundTypeEnum.values().toList(), viewModel
        ))
        // Any event closes the sheet. The observer is tied to the sheet's view lifecycle, so a
        // dismissed sheet stops listening.
        viewModel.selectionEvent.observe(viewLifecycleOwner) { dismiss() }
    }
}
