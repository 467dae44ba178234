/*
 * Shows the order list's filter as a bottom sheet. onBind gives the view model the opening
 * activity as its listener, plus the fund type and the types and states to tick. It then binds the
 * layout and dismisses the sheet on the view model's dismiss event.
 */
package digital.kian.kiandigital.ui.fund.orders.filter

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import databinding.FragmentFundOrderFilterBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The order list's filter: order types (named by the fund's type) and finished states, those of
 * the list's current filter ticked; apply hands the choice to the activity that opened it.
 */
class FundOrderFilterDialog : BaseBottomSheetFragment<FundOrderFilterViewModel, FragmentFundOrderFilterBinding>() {

    /** Told the chosen order types and states; empty lists when nothing of a group is ticked. */
    interface FundOrderFilterListener {
        fun onFilterApplied(orderTypeList: List<FundOrderTypeEnum?>, orderStateList: List<FundOrderStateEnum?>)

        /**
         * Forwards to onFilterApplied, so an implementer only writes that method and both calls
         * reach it.
         */
        fun onFiltersApplied(orderTypeList: List<FundOrderTypeEnum?>, orderStateList: List<FundOrderStateEnum?>) =
            onFilterApplied(orderTypeList, orderStateList)
    }

    override val viewModel: FundOrderFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundOrderFilterViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_fund_order_filter

    override fun onBind(binding: FragmentFundOrderFilterBinding) {
        val args = requireArguments()
        // An activity that does not implement the listener gives null here.
        viewModel.setListener(activity as? FundOrderFilterListener)
        viewModel.setFundType(args.getSerializable(FUND_TYPE) as FundType?)
        // The lists come back as the ArrayLists that newInstance stored; a missing key gives null.
        @Suppress("UNCHECKED_CAST")
        viewModel.preselectFilters(
            args.getSerializable(TYPES) as List<FundOrderTypeEnum>?,
            args.getSerializable(STATES) as List<FundOrderStateEnum>?
        )
        binding.viewModel = viewModel
        // Every emission dismisses the sheet; its value is not read.
        viewModel.dismissEvent2.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "FundOrderFilterDialog"
        private const val TYPES = "types"
        private const val STATES = "states"
        private const val FUND_TYPE = "fund_type"

        fun newInstance(types: List<FundOrderTypeEnum>?, states: List<FundOrderStateEnum>?, fundType: FundType?) =
            FundOrderFilterDialog().apply {
                arguments = Bundle().apply {
                    // Copied into ArrayList because putSerializable needs a Serializable, which
                    // the List type is not; a null list stays null.
                    putSerializable(TYPES, types?.let(::ArrayList))
                    putSerializable(STATES, states?.let(::ArrayList))
                    putSerializable(FUND_TYPE, fundType)
                }
            }
    }
}
