/*
 * Builds its fund rows itself from the injected GetListOfFundsUseCase, passing the view model's
 * disposables to execute. Picking a row calls selectAsset, and the sheet closes whenever doneState
 * emits. onSelected is handed to the view model in onBind, so it must be assigned before the view
 * is created.
 */
package digital.kian.kiandigital.ui.broker

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bindings.ItemSelectAssetBinding
import databinding.FragmentSelectAssetBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import eb.GetListOfFundsUseCase
import javax.inject.Inject

/** The funds, one row each; picking one hands it back. */
class SelectAssetBottomSheet : BaseBottomSheetFragment<SelectAssetViewModel, FragmentSelectAssetBottomSheetBinding>() {

    @Inject
    lateinit var getListOfFundsUseCase: GetListOfFundsUseCase

    var onSelected: (FundInformationListResponseItem) -> Unit = {}

    override val layoutId = R.layout.fragment_select_asset_bottom_sheet

    override val viewModel: SelectAssetViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SelectAssetViewModel::class.java)
    }

    override fun onBind(binding: FragmentSelectAssetBottomSheetBinding) {
        viewModel.completeAction = onSelected
        viewModel.doneState.observe(viewLifecycleOwner) { dismiss() }
        // Rows are added only for a SuccessResponse; any other response, or a null value, adds
        // none. viewModel::onTokenExpired is handed to the use case as its third callback.
        getListOfFundsUseCase.execute(viewModel.disposables, { response ->
            (response as? SuccessResponse)?.value.orEmpty().forEach { fund ->
                val row = DataBindingUtil.inflate<ItemSelectAssetBinding>(
                    LayoutInflater.from(context), R.layout.item_select_asset, binding.layoutItems, true
                )
                row.textName.text = fund.name
                // Each row's listener captures its own fund, so the pick matches the row tapped.
                row.root.setOnClickListener { viewModel.selectAsset(fund) }
            }
        }, viewModel::onTokenExpired)
    }

    companion object {
        const val TAG = "SelectAssetBottomSheet"
    }
}
