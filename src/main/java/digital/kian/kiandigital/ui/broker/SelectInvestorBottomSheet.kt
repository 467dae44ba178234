/*
 * Shows a bottom sheet listing the investors from the user's home fund list as tappable rows.
 * onBind first gives onSelected to the view model as its completeAction and dismisses the sheet
 * whenever doneState emits. It then runs the fund list use case on the view model's disposables.
 * Each successful response adds one row per distinct levantId to layoutItems, and a token-expired
 * result goes to the view model's onTokenExpired.
 */
package digital.kian.kiandigital.ui.broker

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bindings.ItemSelectInvestorBinding
import databinding.FragmentSelectInvestorBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import hb.GetHomeFundListUseCase
import javax.inject.Inject

/** The investors of the user's fund accounts, one row each; picking one hands its levantId back. */
class SelectInvestorBottomSheet :
    BaseBottomSheetFragment<SelectInvestorViewModel, FragmentSelectInvestorBottomSheetBinding>() {

    @Inject
    lateinit var getHomeFundListUseCase: GetHomeFundListUseCase

    /**
     * Set this before the sheet is bound. onBind copies the current lambda into the view model, so
     * a later reassignment is not seen.
     */
    var onSelected: (String) -> Unit = {}

    override val layoutId = R.layout.fragment_select_investor_bottom_sheet

    override val viewModel: SelectInvestorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SelectInvestorViewModel::class.java)
    }

    override fun onBind(binding: FragmentSelectInvestorBottomSheetBinding) {
        viewModel.completeAction = onSelected
        viewModel.doneState.observe(viewLifecycleOwner) { dismiss() }
        // A response that is not a SuccessResponse, or has no assets, adds no rows. Assets that
        // share a levantId collapse to the first one: assets with ids A, A and B give two rows.
        getHomeFundListUseCase.execute(viewModel.disposables, { response ->
            val investors = (response as? SuccessResponse)?.value?.assets.orEmpty().distinctBy { it.levantId }
            // Each row is attached straight into layoutItems and nothing is removed first, so
            // every response adds its rows after any rows already there.
            investors.forEach { investor ->
                val row = DataBindingUtil.inflate<ItemSelectInvestorBinding>(
                    LayoutInflater.from(context), R.layout.item_select_investor, binding.layoutItems, true
                )
                // A null party name shows the levantId instead.
                row.textName.text = investor.partyName ?: investor.levantId
                row.root.setOnClickListener { viewModel.selectInvestor(investor) }
            }
        }, viewModel::onTokenExpired)
    }

    companion object {
        const val TAG = "SelectInvestorBottomSheet"
    }
}
